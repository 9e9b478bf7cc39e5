// Stand-in for Minecraft, not the real game.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.LodestoneTracker;

/**
 * Holds only three of the game's many component types.
 */
public class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<Boolean> HIDE_TOOLTIP = new DataComponentType<>();
    public static final DataComponentType<LodestoneTracker> LODESTONE_TRACKER = new DataComponentType<>();
}
