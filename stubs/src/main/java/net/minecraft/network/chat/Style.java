// Stand-in for Minecraft, not the real game.
package net.minecraft.network.chat;

/** color is null when the text keeps its default colour. */
public record Style(Integer color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(int color) {
        return new Style(color);
    }
}
