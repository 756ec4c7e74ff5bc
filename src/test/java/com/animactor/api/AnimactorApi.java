// Animactor's API, in the tests alone: records the call.
package com.animactor.api;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class AnimactorApi {
    public static String call;

    public static void playForDirector(MinecraftServer server, UUID director, int ticksPerSegment, boolean loop) {
        call = director + " " + ticksPerSegment + " " + loop;
    }
}
