// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    public final List<class_1297> entities = new ArrayList<>();

    public void method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("Spawned " + entity);
    }

    public void method_8396(class_3222 except, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
        // Only prints; volume, pitch and except are ignored.
        System.out.println("Sound " + sound + " " + category + " at " + pos);
    }
}
