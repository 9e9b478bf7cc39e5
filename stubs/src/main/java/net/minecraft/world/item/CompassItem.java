// Stand-in for the Minecraft client (not the real game): only what the mod calls.
package net.minecraft.world.item;

public class CompassItem extends Item {
    public CompassItem(String id) {
        super(id);
    }
}
