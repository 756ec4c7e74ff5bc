/*
 * Applies scare effects to a player: a status effect and a sound for flicker and static, and for
 * jumpscare a temporary spawned entity. FIGURES maps each spawned entity to its remaining ticks.
 * tick, called at the end of every server tick from WeldeFenMod, counts those ticks down and
 * removes expired entities.
 */
package com.weldefen.horror;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class HorrorEffects {
    private static final Map<class_1642, Integer> FIGURES = new HashMap<>();

    public static void flicker(class_3222 player, int radius, int ticks) {
        player.method_6092(new class_1293(class_1294.field_38092, ticks, 0, false, false));
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_19199, class_3419.field_15256, 1.0f, 0.6f);
    }

    public static void jumpscare(class_3222 target) {
        class_3218 world = target.method_51469();
        class_243 look = target.method_5828(1.0f);
        // The spawn point is two units along the look vector from the target's position, raised by
        // method_5751.
        class_243 spawnPos = target.method_19538().method_1019(look.method_1021(2.0)).method_1031(0, target.method_5751(), 0);

        class_1642 entity = class_1299.field_6051.method_5883(world);
        if (entity == null) return;
        // The yaw is turned 180 degrees from the target's yaw, so the entity faces back along the
        // target's line of sight.
        entity.method_5808(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, target.method_36454() + 180.0f, 0.0f);
        world.method_8649(entity);
        world.method_8396(null, target.method_24515(), class_3417.field_15174, class_3419.field_15251, 2.0f, 0.5f);
        target.method_6092(new class_1293(class_1294.field_5916, 40, 0, false, false));
        // The 40-tick lifetime matches the 40-tick status effect applied above.
        FIGURES.put(entity, 40);
    }

    public static void tick() {
        FIGURES.entrySet().removeIf(figure -> {
            // setValue returns the old count, so an entry put at 40 survives while the old value
            // is above 1; its entity gets method_31472 and the entry is dropped on the 40th call.
            if (figure.setValue(figure.getValue() - 1) > 1) return false;
            figure.getKey().method_31472();
            return true;
        });
    }

    public static void staticNoise(class_3222 target, int ticks) {
        target.method_6092(new class_1293(class_1294.field_5916, ticks, 1, false, false));
        target.method_37908().method_8396(null, target.method_24515(), class_3417.field_14802, class_3419.field_15256, 1.0f, 1.5f);
    }
}
