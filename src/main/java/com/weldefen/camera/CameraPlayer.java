/*
 * Plays a camera path for each player with a session, keyed by player UUID. start checks the path
 * and stores a session. tick runs at the end of every server tick and walks the server's player
 * list. For each player with a session, it computes a Catmull-Rom position and interpolated yaw
 * and pitch for the current segment, passes them to method_14363, and then advances the segment
 * counters. A session ends on stop, or after its last segment unless loop is set.
 */
package com.weldefen.camera;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class CameraPlayer {

    /**
     * segmentTick counts ticks within segment segmentIndex, and t = segmentTick / ticksPerSegment
     * runs from 0 to 1 across that segment.
     */
    private static class Session {
        CameraPath path;
        int ticksPerSegment;
        int segmentIndex;
        int segmentTick;
        boolean loop;
    }

    private final Map<UUID, Session> sessions = new HashMap<>();

    public boolean start(class_3222 player, CameraPath path, int ticksPerSegment, boolean loop) {
        // A spline segment needs two keyframes, so with fewer nothing is stored and the caller
        // gets false.
        if (path.keyframes.size() < 2) return false;
        Session s = new Session();
        s.path = path;
        // Clamped to at least 1 so the division that gives t never divides by zero.
        s.ticksPerSegment = Math.max(1, ticksPerSegment);
        s.segmentIndex = 0;
        s.segmentTick = 0;
        s.loop = loop;
        // Replaces any running session for the same player, so playback restarts from the first
        // keyframe.
        sessions.put(player.method_5667(), s);
        return true;
    }

    public void stop(class_3222 player) {
        sessions.remove(player.method_5667());
    }

    public boolean isPlaying(class_3222 player) {
        return sessions.containsKey(player.method_5667());
    }

    public void tick(MinecraftServer server) {
        if (sessions.isEmpty()) return;
        server.method_3760().method_14571().forEach(player -> {
            Session s = sessions.get(player.method_5667());
            if (s == null) return;
            List<Keyframe> kfs = s.path.keyframes;
            int n = kfs.size();
            int segments = n - 1;
            double t = (double) s.segmentTick / s.ticksPerSegment;
            Keyframe p1 = kfs.get(s.segmentIndex);
            Keyframe p2 = kfs.get(Math.min(s.segmentIndex + 1, n - 1));
            // The neighbours are clamped at the ends: on the first segment p0 repeats keyframe 0,
            // and on the last segment p3 repeats the final keyframe.
            Keyframe p0 = kfs.get(Math.max(s.segmentIndex - 1, 0));
            Keyframe p3 = kfs.get(Math.min(s.segmentIndex + 2, n - 1));

            var pos = CameraPath.catmullRom(p0.pos, p1.pos, p2.pos, p3.pos, t);
            float yaw = CameraPath.lerpAngle(p1.yaw, p2.yaw, t);
            float pitch = CameraPath.lerpAngle(p1.pitch, p2.pitch, t);

            player.field_13987.method_14363(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
            s.segmentTick++;
            // With ticksPerSegment 4, the first segment shows t = 0, 0.25, 0.5, 0.75, 1, so it
            // runs 5 ticks, and each later segment runs 4 ticks starting at t = 0.25.
            if (s.segmentTick > s.ticksPerSegment) {
                s.segmentTick = 1; // its t=0 was the previous segment's t=1
                s.segmentIndex++;
                if (s.segmentIndex >= segments) {
                    // Looping restarts at keyframe 0 with t = 0; removing the session here does
                    // not disturb the loop, which iterates the player list rather than the session
                    // map.
                    if (s.loop) s.segmentIndex = s.segmentTick = 0;
                    else sessions.remove(player.method_5667());
                }
            }
        });
    }
}
