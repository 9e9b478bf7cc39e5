/*
 * Checks compass and fishing-rod tooltips and HUD frames as strings, using the shared client
 * singleton whose player and overworld level are reset before each test. The Hud here draws
 * nothing itself, so every entry in a frame comes from the mixins.
 */
package com.talbelia.mixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The tooltip and HUD jobs, through the mixins that the stand-in loader applied. */
class ClientJobsTest {
    private final Minecraft mc = Minecraft.getInstance();
    private Player player;

    @BeforeEach
    void newWorld() {
        player = new Player();
        mc.player = player;
        mc.level = new Level(dimension("overworld"));
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, Identifier.parse(name));
    }

    private static ItemStack compass(String dimension, int x, int y, int z) {
        ItemStack compass = new ItemStack(Items.COMPASS);
        compass.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(new GlobalPos(dimension(dimension), new BlockPos(x, y, z)))));
        return compass;
    }

    private List<String> tooltip(ItemStack stack) {
        // A null style colour prints as default, and any other as eight hex digits: 0xFFFFAA00
        // gives #FFFFAA00.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream()
                .map(line -> (line.getStyle().color() == null ? "default" : String.format("#%08X", line.getStyle().color())) + " " + line.getString())
                .toList();
    }

    private static List<String> frame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        new Hud().extractRenderState(graphics, new DeltaTracker());
        return graphics.drawn;
    }

    @Test
    void compassTooltip() {
        assertEquals(List.of("default Compass", "default  ", "#FFFFAA00 Not linked to a lodestone"), tooltip(new ItemStack(Items.COMPASS)));
        // subList(1, 5) skips the name to check the heading, the red Nether line and the
        // coordinates.
        assertEquals(List.of("default  ", "#C8FFFFFF Magnetite link:", "#FFFF5555   ◆ Nether", "#FFFFFFFF   X: 10  Y: 64  Z: -20"),
                tooltip(compass("the_nether", 10, 64, -20)).subList(1, 5));
        // An unknown dimension shows its path in yellow, with underscores as spaces and a capital
        // first letter.
        assertEquals("#FFFFDD00   ◆ My world", tooltip(compass("my_world", 0, 0, 0)).get(3));
        assertEquals(1, tooltip(new ItemStack(Items.FISHING_ROD)).size());

        // With HIDE_TOOLTIP set, the name line is gone but the mod's lines still appear.
        ItemStack hidden = new ItemStack(Items.COMPASS);
        hidden.set(DataComponents.HIDE_TOOLTIP, true);
        assertEquals(List.of("default  ", "#FFFFAA00 Not linked to a lodestone"), tooltip(hidden));
    }

    @Test
    void compassHud() {
        // The expected 50 here and 100 below equal the horizontal distances √(30²+40²) and
        // √(60²+80²), which assume the new player stands at x 0, z 0.
        player.mainHand = compass("overworld", 30, 70, 40);
        assertEquals(List.of("8,8 #FF55FF55 Compass → Overworld", "8,26 #FFFFFFFF X: 30  Y: 70  Z: 40", "8,44 #FFFFFFFF 🏃 50 M"), frame());

        // The main hand wins over the off hand. A custom name replaces the item name, and a target
        // in another dimension replaces the distance with a note.
        player.offhand = player.mainHand;
        player.mainHand = compass("the_end", 1, 2, 3);
        player.mainHand.set(DataComponents.CUSTOM_NAME, Component.literal("Casa"));
        assertEquals(List.of("8,8 #FFFFAAFF Casa → End", "8,26 #FFFFFFFF X: 1  Y: 2  Z: 3", "8,44 #FFFFAAFF 🌀 Target in another dimension"), frame());

        // An unlinked compass, here in the off hand, targets the level's spawn point.
        player.mainHand = ItemStack.EMPTY;
        player.offhand = new ItemStack(Items.COMPASS);
        mc.level.spawnPos = new BlockPos(-60, 64, 80);
        assertEquals(List.of("8,8 #FFFFFFFF Compass → Spawn", "8,26 #FFFFFFFF X: -60  Y: 64  Z: 80", "8,44 #FFFFFFFF 🏃 100 M"), frame());
    }

    @Test
    void fishingHud() throws InterruptedException {
        // A rod with no hook out gives a name line and a row of seven clovers.
        player.mainHand = new ItemStack(Items.FISHING_ROD);
        assertEquals(List.of("8,60 #FF55FF55 🎣 Fishing Rod", "8,74 #9688E788 🍀 🍀 🍀 🍀 🍀 🍀 🍀"), frame());

        // Once a hook exists, the second line is a seconds timer: 0 at first and 4 after a real
        // 4.1 s sleep.
        player.fishing = new FishingHook();
        player.fishing.y = 63.9;
        assertEquals("8,74 #FFFFD700 ⏱️ 0 seg", frame().get(1));
        Thread.sleep(4100);
        assertEquals("8,74 #FFFFD700 ⏱️ 4 seg", frame().get(1));
        // Lowering the bobber's y adds lines: 63.8 makes three, and 63.6 makes four, with the
        // green catch line at y 102.
        player.fishing.y = 63.8;
        assertEquals(3, frame().size());
        player.fishing.y = 63.6;
        assertEquals("8,102 #FF00FF00 ✅ Peguei!", frame().get(3));

        player.fishing = null;
        assertEquals(2, frame().size());
    }
}
