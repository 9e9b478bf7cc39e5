// Stand-in for Minecraft, not the real game: reads one command a line, as a player acts, and prints what the game would show.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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

public class Main {
    /**
     * Ignores args, unlike the game's Main, which parses launch options such as --username and
     * --gameDir and opens a window.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        Player player = new Player();
        mc.player = player;
        mc.level = new Level(dimension("overworld"));
        Hud hud = new Hud();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            try {
                switch (w[0]) {
                    case "hold" -> {
                        ItemStack stack = switch (w[2]) {
                            case "compass" -> new ItemStack(Items.COMPASS);
                            case "rod" -> new ItemStack(Items.FISHING_ROD);
                            case "none" -> ItemStack.EMPTY;
                            default -> throw new IllegalArgumentException(w[2]);
                        };
                        if (w[1].equals("main")) player.mainHand = stack;
                        else if (w[1].equals("off")) player.offhand = stack;
                        else throw new IllegalArgumentException(w[1]);
                    }
                    case "bind" -> held(player, w[1]).set(DataComponents.LODESTONE_TRACKER,
                            new LodestoneTracker(Optional.of(new GlobalPos(dimension(w[2]), pos(w, 3)))));
                    case "name" -> held(player, w[1]).set(DataComponents.CUSTOM_NAME, Component.literal(line.trim().split("\\s+", 3)[2]));
                    case "at" -> {
                        BlockPos at = pos(w, 2);
                        mc.level.dimension = dimension(w[1]);
                        player.x = at.getX();
                        player.y = at.getY();
                        player.z = at.getZ();
                    }
                    case "spawn" -> mc.level.spawnPos = pos(w, 1);
                    case "bobber" -> {
                        double y = Double.parseDouble(w[1]);
                        if (player.fishing == null) player.fishing = new FishingHook();
                        player.fishing.y = y;
                    }
                    case "reel" -> player.fishing = null;
                    case "wait" -> Thread.sleep(Long.parseLong(w[1]));
                    case "frame" -> {
                        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                        hud.extractRenderState(graphics, new DeltaTracker());
                        graphics.drawn.forEach(text -> System.out.println("hud " + text));
                    }
                    case "tooltip" -> {
                        for (Component text : held(player, w.length > 1 ? w[1] : "main").getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL)) {
                            Integer color = text.getStyle().color();
                            System.out.println("tooltip " + (color == null ? "default" : String.format("#%08X", color)) + " " + text.getString());
                        }
                    }
                    default -> throw new IllegalArgumentException(w[0]);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: hold, bind, name, at, spawn, bobber, reel, wait, frame or tooltip, as the README says");
            }
        }
    }

    /** The stack in that hand; an empty hand has none to change or show. */
    private static ItemStack held(Player player, String hand) {
        ItemStack stack = switch (hand) {
            case "main" -> player.getMainHandItem();
            case "off" -> player.getOffhandItem();
            default -> throw new IllegalArgumentException(hand);
        };
        if (stack == ItemStack.EMPTY) throw new IllegalArgumentException("empty hand");
        return stack;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, Identifier.parse(name));
    }

    private static BlockPos pos(String[] w, int from) {
        return new BlockPos(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }
}
