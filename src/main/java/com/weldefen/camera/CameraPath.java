package com.weldefen.camera;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;

public class CameraPath {
    public final List<Keyframe> keyframes = new ArrayList<>();

    public void add(Keyframe keyframe) {
        keyframes.add(keyframe);
    }

    public void clear() {
        keyframes.clear();
    }

    // The Catmull-Rom point at t on the segment p1 to p2 (p1 at t=0, p2 at t=1); p0 and p3 shape the curve.
    public static class_243 catmullRom(class_243 p0, class_243 p1, class_243 p2, class_243 p3, double t) {
        double t2 = t * t;
        double t3 = t2 * t;
        return p0.method_1021(0.5 * (-t + 2 * t2 - t3))
            .method_1019(p1.method_1021(0.5 * (2 - 5 * t2 + 3 * t3)))
            .method_1019(p2.method_1021(0.5 * (t + 4 * t2 - 3 * t3)))
            .method_1019(p3.method_1021(0.5 * (t3 - t2)));
    }

    // Eases from a to b in degrees, the short way round.
    public static float lerpAngle(float a, float b, double t) {
        float delta = ((b - a) % 360 + 540) % 360 - 180;
        return (float) (a + delta * t);
    }
}
