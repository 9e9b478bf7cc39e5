// Stand-in for Minecraft, not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Hud {
    /** Builds one frame of the HUD; the stand-in game draws nothing of its own here. */
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
    }
}
