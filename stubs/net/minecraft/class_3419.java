// Stand-in for Minecraft's sound categories: ambient and hostile.
package net.minecraft;

public enum class_3419 {
    field_15256, field_15251
}
