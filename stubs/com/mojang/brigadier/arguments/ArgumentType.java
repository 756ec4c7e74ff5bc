// Stand-in for Brigadier's argument type.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
