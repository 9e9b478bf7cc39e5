// Stand-in for Minecraft, not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;

/**
 * Spawn stays null until set, unlike the game.
 */
public class Level {
    public ResourceKey<Level> dimension;
    public BlockPos spawnPos;

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public BlockPos getSpawnPos() {
        return spawnPos;
    }
}
