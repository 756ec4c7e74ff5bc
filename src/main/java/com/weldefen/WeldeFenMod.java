/*
 * Registers the /cinema command tree when commands are registered, and hooks two
 * end-of-server-tick handlers: camera playback through the shared CAMERA_PLAYER and the countdown
 * in HorrorEffects.
 */
package com.weldefen;

import com.weldefen.camera.CameraPlayer;
import com.weldefen.command.CinemaCommand;
import com.weldefen.horror.HorrorEffects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class WeldeFenMod implements ModInitializer {
    /**
     * One instance shared by the command handlers and the tick hook, so sessions that a command
     * starts are the ones advanced each tick.
     */
    public static final CameraPlayer CAMERA_PLAYER = new CameraPlayer();

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> CinemaCommand.register(dispatcher));
        ServerTickEvents.END_SERVER_TICK.register(CAMERA_PLAYER::tick);
        ServerTickEvents.END_SERVER_TICK.register(server -> HorrorEffects.tick());
    }
}
