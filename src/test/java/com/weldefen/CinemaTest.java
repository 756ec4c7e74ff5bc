/*
 * Drives the cinema commands through the test server: each test starts players Steve and Alex,
 * types command lines as one of them, advances ticks and checks the printed output and entity
 * state. run captures the output of both the commands and the ticks, and threeKeyframesThen first
 * builds a three-keyframe path for Steve. Camera moves show up as the "Teleported" lines printed
 * on each teleport.
 */
package com.weldefen;

import static org.junit.jupiter.api.Assertions.*;

import com.animactor.api.AnimactorApi;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.weldefen.camera.CameraPath;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CinemaTest {
    MinecraftServer server;
    class_3222 steve;
    class_3222 alex;

    @BeforeEach
    void start() throws Exception {
        server = new MinecraftServer("Steve", "Alex");
        var players = server.method_3760().method_14571();
        steve = players.get(0);
        alex = players.get(1);
    }

    /**
     * Runs all lines before any tick; a command that throws propagates after System.out is
     * restored, which the assertThrows checks rely on.
     */
    String run(class_3222 player, int ticks, String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        try {
            for (String line : lines) server.execute(player, line);
            for (int i = 0; i < ticks; i++) server.tick();
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    String threeKeyframesThen(int ticks, String line) {
        // Keyframes come from Steve's pose: spawn (0, 64, 0) yaw 0, then (10, 64, 0) yaw 90, then
        // (10, 64, 10) yaw 180.
        return run(steve, ticks, "cinema key add", "tp 10 64 0 90 0", "cinema key add", "tp 10 64 10 180 0", "cinema key add", line);
    }

    @Test
    void keyAddCountsEachPlayersOwn() {
        // The server strips a leading slash, so both lines count.
        assertTrue(run(steve, 0, "cinema key add", "/cinema key add").contains("<to Steve> Keyframe added (2)"));
        assertTrue(run(alex, 0, "cinema key add").contains("<to Alex> Keyframe added (1)"));
    }

    @Test
    void keyClearThenOneKeyframePlaysNothing() {
        threeKeyframesThen(0, "cinema play 4 loop");
        assertFalse(run(steve, 5, "cinema key clear", "cinema key add", "cinema play 1").contains("Teleported"));
    }

    @Test
    void playPassesThroughEachKeyframeEasingTheYawAndEndsOnTheLast() {
        // Entries 0 and 1 are the tp commands, so at 4 ticks per segment entry 2 is the first
        // keyframe, 4 is halfway with yaw 45 between 0 and 90, 6 is the second keyframe and 10 the
        // last.
        String[] teleports = threeKeyframesThen(10, "cinema play 4").lines().filter(l -> l.startsWith("Teleported")).toArray(String[]::new);
        assertTrue(teleports[2].startsWith("Teleported Steve at (0.00, 64.00, 0.00) yaw 0.0"));
        assertTrue(teleports[4].contains("yaw 45.0"));
        assertTrue(teleports[6].contains("(10.00, 64.00, 0.00) yaw 90.0"));
        assertTrue(teleports[10].contains("(10.00, 64.00, 10.00) yaw 180.0"));
        assertEquals("", run(steve, 5));
    }

    @Test
    void loopComesBackToTheFirstKeyframe() {
        assertTrue(threeKeyframesThen(10, "cinema play 4 loop").endsWith("(0.00, 64.00, 0.00) yaw 0.0 pitch 0.0 head yaw 0.0\n"));
    }

    @Test
    void stopLeavesThePlayerWhereTheLastTickLeftIt() {
        String log = threeKeyframesThen(3, "cinema play 4");
        assertEquals("<to Steve> Camera stopped\n", run(steve, 5, "cinema stop"));
        // The last log line is Steve's current pose, so stop left him where the third tick put
        // him.
        assertTrue(log.endsWith(steve + "\n"));
    }

    @Test
    void actorPoseTurnsTheNamedEntityAndAnUnknownNameChangesNothing() {
        run(steve, 0, "cinema actor pose Alex 45 10");
        // Only the sum 45 + 10 is checked, not which angle got which value.
        assertEquals(55f, alex.headYaw + alex.pitch);
        assertThrows(CommandSyntaxException.class, () -> run(steve, 0, "cinema actor pose Bob 90 90"));
        assertEquals(0f, steve.headYaw + steve.pitch);
    }

    @Test
    void flickerDarkensWithAnAmbientSoundAndRefusesARadiusOver32() {
        assertTrue(run(steve, 0, "cinema horror flicker 5 100").contains("Sound field_19199 field_15256"));
        assertEquals(100, steve.effects.get(class_1294.field_38092).duration());
        assertThrows(CommandSyntaxException.class, () -> run(steve, 0, "cinema horror flicker 33 100"));
    }

    @Test
    void jumpscareShowsAZombieBeforeTheEyesThenRemovesIt() {
        String log = run(alex, 0, "tp 0 64 0 90 0", "cinema horror jumpscare Alex");
        // The expected spot fits the look vector (-1, 0, 0) for yaw 90, taken 2 blocks from the
        // eyes at 64 + 1.62 = 65.62; yaw 270 is Alex's 90 turned around.
        assertTrue(log.contains("Spawned Zombie at (-2.00, 65.62, 0.00) yaw 270.0"));
        assertTrue(log.contains("Sound field_15174 field_15251"));
        assertEquals(40, alex.effects.get(class_1294.field_5916).duration());
        assertEquals(3, server.world.entities.size());
        run(alex, 40);
        assertEquals(2, server.world.entities.size());
    }

    @Test
    void staticNauseatesWithAmplifierOneAndASound() {
        assertTrue(run(steve, 0, "cinema horror static Alex 50").contains("Sound field_14802"));
        assertEquals(new class_1293(class_1294.field_5916, 50, 1, false, false), alex.effects.get(class_1294.field_5916));
    }

    @Test
    void playHandsTheDirectorToAnimactor() {
        threeKeyframesThen(0, "cinema play 5 loop");
        assertEquals(steve.uuid + " 5 true", AnimactorApi.call);
    }

    @Test
    void lerpAngleGoesTheShortWayRound() {
        // delta = ((10 - 350) % 360 + 540) % 360 - 180 = 20, so halfway is 350 + 10 = 360, which %
        // 360 folds to 0.
        assertEquals(0, CameraPath.lerpAngle(350, 10, 0.5) % 360, 1e-4);
    }
}
