// Stand-in for Minecraft's command source.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_3222 method_9207, MinecraftServer method_9211) {
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // Ignores broadcastToOps; prints instead of messaging.
        System.out.println("<to " + method_9207.name + "> " + feedback.get().text());
    }
}
