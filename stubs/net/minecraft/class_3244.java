// Stand-in for Minecraft's player network handler.
package net.minecraft;

public record class_3244(class_3222 player) {
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.method_5808(x, y, z, yaw, pitch);
        System.out.println("Teleported " + player);
    }
}
