package com.weldefen.integration;

import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

//Soft bridge for the Animactor actor-animation mod. Animactor is called only through
//reflection, so it is not needed at compile time. If the API class is absent or its signature
//differs, this silently does nothing — it must never throw.
public final class AnimactorBridge {
    private static final String API_CLASS = "com.animactor.api.AnimactorApi";
    private static final String API_METHOD = "playForDirector";

    private AnimactorBridge() {}

    public static void tryPlayActor(MinecraftServer server, UUID directorUuid, int ticksPerSegment, boolean loop) {
        try {
            Class<?> apiClass = Class.forName(API_CLASS);
            // getMethod needs a public method with exactly these parameter types, so the
            // primitives must be int.class and boolean.class, not their boxed classes.
            Method method = apiClass.getMethod(API_METHOD, MinecraftServer.class, UUID.class, int.class, boolean.class);
            // A null receiver works only if the method is static. invoke unboxes the boxed int and
            // boolean.
            method.invoke(null, server, directorUuid, ticksPerSegment, loop);
        } catch (Throwable ignored) {
            //Animactor not installed, its API differs, or the call failed; swallow everything
            //so the integration can never crash the server.
        }
    }
}
