// Stand-in for Minecraft's status effects: darkness and nausea.
package net.minecraft;

public enum class_1294 {
    field_38092, field_5916
}
