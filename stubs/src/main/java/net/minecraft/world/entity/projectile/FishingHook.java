// Stand-in for Minecraft, not the real game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

/** The bobber of a cast fishing rod. */
public class FishingHook extends Entity {
}
