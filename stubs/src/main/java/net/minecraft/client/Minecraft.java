// Stand-in for Minecraft, not the real game.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * Exists from class load, unlike the game, where the instance is set only when the client is
     * built.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;
    public Level level;
    public final Font font = new Font();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
