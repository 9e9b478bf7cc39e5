package com.talbelia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.junit.jupiter.api.Test;

class MagnetiteLinkDataTest {

    @Test
    void roundTripKeepsPositionAndDimension() {
        CompoundTag nbt = new CompoundTag();
        nbt.putIntArray("LodestonePos", new int[]{10, 64, -20});
        nbt.putString("LodestoneDimension", "minecraft:the_nether");

        MagnetiteLinkData data = MagnetiteLinkData.fromNbt(MagnetiteLinkData.fromNbt(nbt).toNbt());

        assertEquals(new BlockPos(10, 64, -20), data.pos());
        assertEquals(ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:the_nether")), data.dimension());
        assertEquals("minecraft:the_nether", data.dimensionId());
    }

    @Test
    void missingOrWrongLengthPositionGivesNull() {
        CompoundTag nbt = new CompoundTag();
        assertNull(MagnetiteLinkData.fromNbt(nbt));
        nbt.putIntArray("LodestonePos", new int[]{10, 64});
        assertNull(MagnetiteLinkData.fromNbt(nbt));
    }

    @Test
    void missingDimensionGivesOverworld() {
        CompoundTag nbt = new CompoundTag();
        nbt.putIntArray("LodestonePos", new int[]{1, 2, 3});

        MagnetiteLinkData data = MagnetiteLinkData.fromNbt(nbt);

        assertEquals(ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:overworld")), data.dimension());
        assertEquals("minecraft:overworld", data.toNbt().getString("LodestoneDimension").orElseThrow());
    }
}
