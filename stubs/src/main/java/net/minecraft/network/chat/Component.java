// Stand-in for Minecraft, not the real game.
package net.minecraft.network.chat;

/**
 * Declares only a few of the game's Component methods.
 */
public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }
}
