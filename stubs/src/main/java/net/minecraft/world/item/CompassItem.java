// Stand-in for Minecraft, not the real game.
package net.minecraft.world.item;

public class CompassItem extends Item {
    public CompassItem(String id) {
        super(id);
    }
}
