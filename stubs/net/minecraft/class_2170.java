// Stand-in for Minecraft's command tree helpers.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public final class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) {
        // A null-typed builder, not Brigadier's LiteralArgumentBuilder.
        return new ArgumentBuilder<>(name, null);
    }

    public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
        return new ArgumentBuilder<>(name, type);
    }
}
