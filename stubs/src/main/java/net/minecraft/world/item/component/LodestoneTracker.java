// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.world.item.component;

import java.util.Optional;

import net.minecraft.core.GlobalPos;

public record LodestoneTracker(Optional<GlobalPos> target) {
}
