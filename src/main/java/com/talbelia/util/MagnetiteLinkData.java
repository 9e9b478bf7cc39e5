/*
 * Holds a block position plus its dimension as both a registry key and a string, and converts it
 * to and from an NBT compound under the keys LodestonePos and LodestoneDimension.
 */
package com.talbelia.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record MagnetiteLinkData(BlockPos pos, ResourceKey<Level> dimension, String dimensionId) {

    public static MagnetiteLinkData fromNbt(CompoundTag nbt) {
        int[] arr = nbt.getIntArray("LodestonePos").orElse(null);
        // A missing array, or one without exactly three ints, yields null rather than a partial
        // position.
        if (arr == null || arr.length != 3) return null;
        // An absent dimension falls back to the overworld string, which also becomes dimensionId.
        String dimStr = nbt.getString("LodestoneDimension").orElse("minecraft:overworld");
        Identifier dimId = Identifier.parse(dimStr);
        return new MagnetiteLinkData(
                new BlockPos(arr[0], arr[1], arr[2]),
                ResourceKey.create(Registries.DIMENSION, dimId),
                dimStr
        );
    }

    public CompoundTag toNbt() {
        CompoundTag nbt = new CompoundTag();
        nbt.putIntArray("LodestonePos", new int[]{pos.getX(), pos.getY(), pos.getZ()});
        // The string field is written, not the key, so fromNbt rebuilds the key from it.
        nbt.putString("LodestoneDimension", dimensionId);
        return nbt;
    }
}
