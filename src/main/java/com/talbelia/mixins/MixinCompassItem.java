/*
 * Mixin that targets CompassItem but adds no fields, methods or injections.
 */
package com.talbelia.mixins;

import net.minecraft.world.item.CompassItem;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CompassItem.class)
public class MixinCompassItem {
}
