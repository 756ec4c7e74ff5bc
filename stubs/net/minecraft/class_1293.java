// Stand-in for Minecraft's status effect applied for a time.
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
}
