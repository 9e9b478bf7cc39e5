/*
 * Checks the NBT form of a lodestone link: an int array under LodestonePos and an identifier
 * string under LodestoneDimension. A round trip keeps both, and a missing or two-element position
 * gives null. A missing dimension gives the overworld, and a link read from a compass's tracker
 * survives saving and reading back.
 */
package com.talbelia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class MagnetiteLinkDataTest {

    /**
     * Varargs lets a test build a position of any length, including a short one.
     */
    private static CompoundTag nbt(int... pos) {
        CompoundTag nbt = new CompoundTag();
        nbt.putIntArray("LodestonePos", pos);
        return nbt;
    }

    @Test
    void roundTripKeepsPositionAndDimension() {
        CompoundTag nbt = nbt(10, 64, -20);
        nbt.putString("LodestoneDimension", "minecraft:the_nether");

        // Read, write, read: both directions must keep x, y, z and the dimension.
        MagnetiteLinkData data = MagnetiteLinkData.fromNbt(MagnetiteLinkData.fromNbt(nbt).toNbt());

        assertEquals(new BlockPos(10, 64, -20), data.pos());
        assertEquals(ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:the_nether")), data.dimension());
    }

    @Test
    void missingOrWrongLengthPositionGivesNullAndMissingDimensionTheOverworld() {
        assertNull(MagnetiteLinkData.fromNbt(new CompoundTag()));
        // Two ints instead of three count as no position.
        assertNull(MagnetiteLinkData.fromNbt(nbt(10, 64)));
        assertEquals(ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:overworld")), MagnetiteLinkData.fromNbt(nbt(1, 2, 3)).dimension());
    }

    @Test
    void linkReadFromACompassIsSavedAndReadBack() {
        ResourceKey<Level> nether = ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:the_nether"));
        ItemStack compass = new ItemStack(Items.COMPASS);
        compass.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(new GlobalPos(nether, new BlockPos(10, 64, -20)))));

        CompoundTag nbt = CompassDataHelper.readMagnetiteData(compass).toNbt();
        MagnetiteLinkData read = MagnetiteLinkData.fromNbt(nbt);

        // The saved dimension is the full namespaced id, minecraft:the_nether, not the bare path.
        assertEquals("minecraft:the_nether", nbt.getString("LodestoneDimension").orElseThrow());
        assertEquals(new BlockPos(10, 64, -20), read.pos());
        assertEquals(nether, read.dimension());
    }
}
