// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3222 extends class_1297 {
    public final class_3244 field_13987 = new class_3244(this);
    public final Map<class_1294, class_1293> effects = new HashMap<>();

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    public void method_6092(class_1293 effect) {
        // Always replaces; the game may keep a stronger existing effect.
        effects.put(effect.effect(), effect);
        System.out.println(name + " got " + effect);
    }

    public class_3218 method_51469() {
        return world;
    }

    public float method_5751() {
        return 1.62f;
    }
}
