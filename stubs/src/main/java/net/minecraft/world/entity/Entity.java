// Stand-in for Minecraft, not the real game.
package net.minecraft.world.entity;

public class Entity {
    public double x, y, z;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
