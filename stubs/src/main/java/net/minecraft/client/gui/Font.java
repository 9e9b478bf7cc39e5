// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.client.gui;

public class Font {
}
