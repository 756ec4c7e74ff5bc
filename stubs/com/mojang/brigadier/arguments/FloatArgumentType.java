// Stand-in for Brigadier's decimal number argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class FloatArgumentType implements ArgumentType<Float> {
    public static FloatArgumentType floatArg() {
        return new FloatArgumentType();
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    public Float parse(String word) {
        // Bad input throws NumberFormatException, not Brigadier's CommandSyntaxException.
        return Float.parseFloat(word);
    }
}
