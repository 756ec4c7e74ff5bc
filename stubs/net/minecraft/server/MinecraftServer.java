// Stand-in for Minecraft's dedicated server: loads the mod, ticks, runs typed commands.
package net.minecraft.server;

import static com.mojang.brigadier.arguments.FloatArgumentType.*;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private static boolean modLoaded;
    public final class_3218 world = new class_3218();
    private final class_3324 playerList = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(String... playerNames) throws Exception {
        // Runs only the main class named in fabric.mod.json, once per JVM, where Fabric Loader
        // would handle entrypoints; the static event lists keep its listeners for later servers.
        if (!modLoaded) {
            modLoaded = true;
            String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
            String main = json.split("\"main\"")[1].split("\"")[1];
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String name : playerNames) {
            class_3222 player = new class_3222(world, name);
            playerList.method_14571().add(player);
            world.entities.add(player);
        }
        // The host's /tp <x> <y> <z> <yaw> <pitch>: the player walks and looks around.
        var tp = class_2170.method_9244("pitch", floatArg()).executes(ctx -> {
            ctx.getSource().method_9207().field_13987.method_14363(getFloat(ctx, "x"), getFloat(ctx, "y"), getFloat(ctx, "z"), getFloat(ctx, "yaw"), getFloat(ctx, "pitch"));
            return 1;
        });
        for (String name : new String[] {"yaw", "z", "y", "x"}) tp = class_2170.method_9244(name, floatArg()).then(tp);
        dispatcher.register(class_2170.method_9247("tp").then(tp));
        // Passes null where Fabric supplies registry access and an environment.
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, null));
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public int execute(class_3222 player, String line) {
        return dispatcher.execute(line.strip().replaceFirst("^/", ""), new class_2168(player, this));
    }

    public void tick() {
        // Only fires end-of-tick listeners; no world or entity update happens.
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(args.length > 0 ? args : new String[] {"Steve"});
        var lines = new LinkedBlockingQueue<String>();
        new Thread(() -> {
            Scanner console = new Scanner(System.in);
            while (console.hasNextLine()) lines.add(console.nextLine());
            lines.add("stop");
        }).start();
        while (true) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line.strip().matches("/?stop")) System.exit(0);
                try {
                    server.execute(server.playerList.method_14571().get(0), line);
                } catch (RuntimeException e) {
                    System.out.println(e.getMessage());
                }
            }
            server.tick();
            Thread.sleep(50);
        }
    }
}
