// Stand-in for the Minecraft client (not the real game): only what the mod calls.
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
