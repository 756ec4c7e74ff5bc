// Stand-in for Minecraft's entity types.
package net.minecraft;

public class class_1299 {
    public static final class_1299 field_6051 = new class_1299();

    public class_1642 method_5883(class_3218 world) {
        return new class_1642(world);
    }
}
