/*
 * Reads the lodestone tracker component of an item stack and turns its target block position and
 * dimension into a MagnetiteLinkData record, returning null when there is nothing to read.
 */
package com.talbelia.util;

import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.LodestoneTracker;

public class CompassDataHelper {
    public static MagnetiteLinkData readMagnetiteData(ItemStack stack) {
        if (stack == null || !stack.has(DataComponents.LODESTONE_TRACKER)) return null;
        LodestoneTracker tracker = stack.get(DataComponents.LODESTONE_TRACKER);
        // A tracker can exist without a target, so an empty target also yields null.
        GlobalPos pos = tracker.target().orElse(null);
        if (pos == null) return null;
        return new MagnetiteLinkData(pos.pos(), pos.dimension(), pos.dimension().identifier().toString());
    }
}
