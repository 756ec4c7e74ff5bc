// Stand-in for Minecraft's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_3218 world;
    public final String name;
    public final UUID uuid = UUID.randomUUID();
    public class_243 pos = new class_243(0, 64, 0);
    public float yaw;
    public float pitch;
    public float headYaw;

    public class_1297(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
        System.out.println("Posed " + this);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_31472() {
        world.entities.remove(this);
        System.out.println("Removed " + this);
    }

    public class_3218 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    /**
     * Ignores tickDelta; the game interpolates pitch and yaw from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        double y = Math.toRadians(yaw);
        double p = Math.toRadians(pitch);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    @Override
    public String toString() {
        return name + " at " + pos + " yaw " + yaw + " pitch " + pitch + " head yaw " + headYaw;
    }
}
