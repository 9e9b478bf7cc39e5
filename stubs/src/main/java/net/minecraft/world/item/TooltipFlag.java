// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL }
