// Stand-in for Minecraft, not the real game.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
