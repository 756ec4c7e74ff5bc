// Stand-in for Minecraft's entity argument, found by name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class class_2186 {
    public static ArgumentType<String> method_9309() {
        return StringArgumentType.word();
    }

    public static ArgumentType<String> method_9305() {
        return StringArgumentType.word();
    }

    public static class_1297 method_9313(CommandContext<class_2168> context, String name) {
        String target = StringArgumentType.getString(context, name);
        // Exact names of world entities only; the game also resolves selectors and UUIDs.
        for (class_1297 entity : context.getSource().method_9211().world.entities) {
            if (entity.name.equals(target)) return entity;
        }
        throw new CommandSyntaxException("No entity was found: " + target);
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) {
        return (class_3222) method_9313(context, name);
    }
}
