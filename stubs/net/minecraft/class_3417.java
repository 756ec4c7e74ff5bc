// Stand-in for Minecraft's sounds.
package net.minecraft;

public enum class_3417 {
    field_19199, field_15174, field_14802
}
