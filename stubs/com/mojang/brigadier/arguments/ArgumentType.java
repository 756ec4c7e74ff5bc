// Stand-in for Brigadier's argument type: turns one typed word into its value.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
