// Stand-in for Minecraft, not the real game.
package net.minecraft.world.item;

public class Item {
    private final String id;

    public Item(String id) {
        this.id = id;
    }

    public String getDescriptionId() {
        return "item.minecraft." + id;
    }

    public enum TooltipContext { EMPTY }
}
