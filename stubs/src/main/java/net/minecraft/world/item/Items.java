// Stand-in for Minecraft, not the real game.
package net.minecraft.world.item;

public class Items {
    public static final Item COMPASS = new CompassItem("compass");
    public static final Item FISHING_ROD = new Item("fishing_rod");
}
