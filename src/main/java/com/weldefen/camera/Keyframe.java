/*
 * An immutable keyframe holding a class_243 position plus yaw, pitch and a hold tick count, all
 * set once by the constructor.
 */
package com.weldefen.camera;

import net.minecraft.class_243;

public class Keyframe {
    public final class_243 pos;
    public final float yaw;
    public final float pitch;
    public final int holdTicks;

    public Keyframe(class_243 pos, float yaw, float pitch, int holdTicks) {
        this.pos = pos;
        this.yaw = yaw;
        this.pitch = pitch;
        this.holdTicks = holdTicks;
    }
}
