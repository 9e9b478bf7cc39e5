// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
