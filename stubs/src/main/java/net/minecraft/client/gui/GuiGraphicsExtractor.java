// Stand-in for Minecraft, not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Records what a frame draws instead of rendering it. */
public class GuiGraphicsExtractor {
    /** One entry a text drawn: "x,y #AARRGGBB text". */
    public final List<String> drawn = new ArrayList<>();
    /** Starts a new layer; the stand-in keeps no layers, only the order of the texts. */
    public void nextStratum() {
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%d,%d #%08X %s", x, y, color, text.getString()));
    }
}
