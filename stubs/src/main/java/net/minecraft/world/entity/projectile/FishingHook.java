// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

/** The bobber of a cast fishing rod. */
public class FishingHook extends Entity {
}
