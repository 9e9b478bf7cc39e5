// Stand-in for Minecraft, not the real game.
package net.minecraft.world.item.component;

import java.util.Optional;

import net.minecraft.core.GlobalPos;

public record LodestoneTracker(Optional<GlobalPos> target) {
}
