/*
 * Builds the /cinema command tree and routes each subcommand to the camera player, the actor
 * bridge or HorrorEffects. Each player edits their own CameraPath, stored in PATHS under their
 * UUID. key add passes a keyframe to that path, key clear empties it, and play hands the same path
 * object to WeldeFenMod.CAMERA_PLAYER, which reads it every tick. Handlers return 1, except play,
 * which returns 0 when playback cannot start.
 */
package com.weldefen.command;

import com.weldefen.WeldeFenMod;
import com.weldefen.camera.CameraPath;
import com.weldefen.camera.Keyframe;
import com.weldefen.horror.HorrorEffects;
import com.weldefen.integration.AnimactorBridge;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CinemaCommand {

    /**
     * Paths are kept across play and stop, so a recorded path can be replayed without recording it
     * again.
     */
    private static final Map<UUID, CameraPath> PATHS = new HashMap<>();

    private static CameraPath pathFor(class_3222 p) {
        // computeIfAbsent creates an empty path on a player's first use, so callers never get
        // null.
        return PATHS.computeIfAbsent(p.method_5667(), id -> new CameraPath());
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("cinema")
                .then(class_2170.method_9247("key")
                    .then(class_2170.method_9247("add").executes(ctx -> {
                        class_3222 p = ctx.getSource().method_9207();
                        // Captures the caller's current position, yaw and pitch, with a hold of 0
                        // ticks.
                        pathFor(p).add(new Keyframe(p.method_19538(), p.method_36454(), p.method_36455(), 0));
                        // The count is read from the path after the add, so it reflects the new
                        // keyframe.
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Keyframe added (" + pathFor(p).keyframes.size() + ")"), false);
                        return 1;
                    }))
                    .then(class_2170.method_9247("clear").executes(ctx -> {
                        pathFor(ctx.getSource().method_9207()).clear();
                        // A running session holds this same path object, so playback is stopped
                        // together with clearing its keyframes.
                        WeldeFenMod.CAMERA_PLAYER.stop(ctx.getSource().method_9207());
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Keyframes cleared"), false);
                        return 1;
                    }))
                )
                .then(class_2170.method_9247("play")
                    .then(class_2170.method_9244("ticksPerSegment", IntegerArgumentType.integer(1))
                        .executes(ctx -> {
                            class_3222 p = ctx.getSource().method_9207();
                            int tps = IntegerArgumentType.getInteger(ctx, "ticksPerSegment");
                            if (!WeldeFenMod.CAMERA_PLAYER.start(p, pathFor(p), tps, false)) {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Add at least 2 keyframes first"), false);
                                return 0;
                            }
                            // Reached only after the camera started; the bridge gets the server,
                            // the player's UUID and the same timing, with looping off in this
                            // branch.
                            AnimactorBridge.tryPlayActor(ctx.getSource().method_9211(), p.method_5667(), tps, false);
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Playing camera path (use spectator mode for a free camera)"), false);
                            return 1;
                        })
                        .then(class_2170.method_9244("loop", StringArgumentType.word())
                            .executes(ctx -> {
                                class_3222 p = ctx.getSource().method_9207();
                                int tps = IntegerArgumentType.getInteger(ctx, "ticksPerSegment");
                                // Any single word is accepted, but only "loop" in any letter case
                                // turns looping on, so "/cinema play 20 once" plays the path once.
                                boolean loop = StringArgumentType.getString(ctx, "loop").equalsIgnoreCase("loop");
                                if (!WeldeFenMod.CAMERA_PLAYER.start(p, pathFor(p), tps, loop)) {
                                    ctx.getSource().method_9226(() -> class_2561.method_43470("Add at least 2 keyframes first"), false);
                                    return 0;
                                }
                                AnimactorBridge.tryPlayActor(ctx.getSource().method_9211(), p.method_5667(), tps, loop);
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Playing camera path"), false);
                                return 1;
                            })
                        )
                    )
                )
                .then(class_2170.method_9247("stop").executes(ctx -> {
                    // Removes the caller's session if there is one; the stored path stays in PATHS
                    // for later replay.
                    WeldeFenMod.CAMERA_PLAYER.stop(ctx.getSource().method_9207());
                    ctx.getSource().method_9226(() -> class_2561.method_43470("Camera stopped"), false);
                    return 1;
                }))
                .then(class_2170.method_9247("actor")
                    .then(class_2170.method_9247("pose")
                        .then(class_2170.method_9244("target", class_2186.method_9309())
                            .then(class_2170.method_9244("headYaw", FloatArgumentType.floatArg())
                                .then(class_2170.method_9244("pitch", FloatArgumentType.floatArg())
                                    .executes(ctx -> {
                                        // Head yaw and pitch are written straight to the chosen
                                        // entity, and neither float argument has a range limit.
                                        var entity = class_2186.method_9313(ctx, "target");
                                        float headYaw = FloatArgumentType.getFloat(ctx, "headYaw");
                                        float pitch = FloatArgumentType.getFloat(ctx, "pitch");
                                        entity.method_5847(headYaw);
                                        entity.method_36457(pitch);
                                        ctx.getSource().method_9226(() -> class_2561.method_43470("Pose applied"), false);
                                        return 1;
                                    })
                                )
                            )
                        )
                    )
                )
                .then(class_2170.method_9247("horror")
                    .then(class_2170.method_9247("flicker")
                        .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 32))
                            .then(class_2170.method_9244("ticks", IntegerArgumentType.integer(1, 600))
                                .executes(ctx -> {
                                    class_3222 p = ctx.getSource().method_9207();
                                    int r = IntegerArgumentType.getInteger(ctx, "radius");
                                    int t = IntegerArgumentType.getInteger(ctx, "ticks");
                                    HorrorEffects.flicker(p, r, t);
                                    return 1;
                                })
                            )
                        )
                    )
                    .then(class_2170.method_9247("jumpscare")
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                            .executes(ctx -> {
                                // The target is read as a class_3222 from the argument, so it can
                                // be a player other than the caller.
                                class_3222 target = class_2186.method_9315(ctx, "target");
                                HorrorEffects.jumpscare(target);
                                return 1;
                            })
                        )
                    )
                    .then(class_2170.method_9247("static")
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                            .then(class_2170.method_9244("ticks", IntegerArgumentType.integer(1, 200))
                                .executes(ctx -> {
                                    class_3222 target = class_2186.method_9315(ctx, "target");
                                    int ticks = IntegerArgumentType.getInteger(ctx, "ticks");
                                    HorrorEffects.staticNoise(target, ticks);
                                    return 1;
                                })
                            )
                        )
                    )
                )
        );
    }
}
