/*
 * Draws three compass lines at the top left at the end of Hud.extractRenderState when either hand
 * holds a compass. The target comes from CompassDataHelper.readMagnetiteData, or, if there is
 * none, from a spawn position found by reflection, then (0, 64, 0). The first line joins the
 * compass name and the target name in a color picked by dimension. The second gives the target
 * coordinates, and the third gives the horizontal distance or a notice that the target is in
 * another dimension.
 */
package com.talbelia.mixins;

import com.talbelia.util.CompassDataHelper;
import com.talbelia.util.MagnetiteLinkData;

import java.lang.reflect.Method;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public class MixinInGameHud {

    @Inject(
        method = "extractRenderState(Lnet/minecraft/client/gui/GuiGraphicsExtractor;Lnet/minecraft/client/DeltaTracker;)V",
        at = @At("TAIL")
    )
    private void onRenderHUD(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        Player player = mc.player;

        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        ItemStack compass = null;
        // The main hand wins when both hands hold a compass.
        if (mainHand.is(Items.COMPASS)) {
            compass = mainHand;
        } else if (offHand.is(Items.COMPASS)) {
            compass = offHand;
        }

        // Nothing is drawn unless one hand holds a compass.
        if (compass == null) return;

        MagnetiteLinkData data = CompassDataHelper.readMagnetiteData(compass);

        BlockPos posAlvo;
        String nomeAlvo;
        int corAlvo;
        boolean mesmaDimensao;

        if (data != null) {
            ResourceKey<Level> dim = data.dimension();
            posAlvo = data.pos();

            // Reduces the key string to its path: "ResourceKey[minecraft:dimension /
            // minecraft:overworld]" becomes "minecraft:overworld]", then "overworld]", then
            // "overworld".
            String dimNome = dim.toString();
            if (dimNome.contains("/")) dimNome = dimNome.split("/", 2)[1].trim();
            if (dimNome.contains(":")) dimNome = dimNome.split(":")[1];
            if (dimNome.contains("]")) dimNome = dimNome.split("\\]")[0];
            dimNome = dimNome.trim();

            if (dimNome.equals("overworld")) {
                nomeAlvo = "Overworld";
                // Colors are 0xAARRGGBB, all fully opaque.
                corAlvo = 0xFF55FF55;
            } else if (dimNome.equals("the_nether")) {
                nomeAlvo = "Nether";
                corAlvo = 0xFFFF5555;
            } else if (dimNome.equals("the_end")) {
                nomeAlvo = "End";
                corAlvo = 0xFFFFAAFF;
            } else {
                // Unknown dimensions get underscores turned into spaces and the first letter
                // capitalized, so "deep_dark" becomes "Deep dark".
                nomeAlvo = dimNome.replace("_", " ");
                nomeAlvo = nomeAlvo.substring(0, 1).toUpperCase() + nomeAlvo.substring(1);
                corAlvo = 0xFFFFDD00;
            }
            // Distance is shown only when the player's current dimension equals the stored one.
            mesmaDimensao = mc.level.dimension().equals(dim);
        } else {
            // Without link data the target is treated as being in the player's dimension, whatever
            // dimension that is.
            posAlvo = pegarSpawn(mc.level);
            if (posAlvo == null) posAlvo = new BlockPos(0, 64, 0);
            nomeAlvo = "Spawn";
            corAlvo = 0xFFFFFFFF;
            mesmaDimensao = true;
        }

        // Nome original da bússola (sem formatação)
        String nomeBussolaTraduzido = Component.translatable(Items.COMPASS.getDescriptionId()).getString();
        // A hover name that differs from the translated default name counts as a rename; one
        // renamed to exactly the default name counts as not renamed.
        String nomeExibido = compass.getHoverName().getString();
        boolean temNomePersonalizado = !nomeExibido.equals(nomeBussolaTraduzido);

        MutableComponent textoInfo;
        int corInfo;

        if (mesmaDimensao) {
            // Horizontal distance only, with Y ignored: target (100, 64, 0) and player (40, 70,
            // 80) give dx 60 and dz -80, so "🏃 100 M"; %.0f rounds.
            double dx = posAlvo.getX() - player.getX();
            double dz = posAlvo.getZ() - player.getZ();
            double distancia = Math.sqrt(dx * dx + dz * dz);
            textoInfo = Component.literal(String.format("🏃 %.0f M", distancia));
            corInfo = 0xFFFFFFFF;
        } else {
            textoInfo = Component.literal("🌀 ").append(Component.translatable("magnetitecompass.other_dimension"))
                    .withStyle(Style.EMPTY.withColor(0xFFFFAAFF));
            corInfo = 0xFFFFAAFF;
        }

        // Lines are drawn at y 8, 26 and 44, 18 pixels apart.
        int posX = 8;
        int baseY = 8;

        // Nome na primeira linha
        String linha1;
        if (temNomePersonalizado) {
            linha1 = nomeExibido + " → " + nomeAlvo;
        } else {
            linha1 = nomeBussolaTraduzido + " → " + nomeAlvo;
        }
        graphics.nextStratum();
        graphics.text(mc.font, Component.literal(linha1), posX, baseY, corAlvo, true);

        String linha2 = "X: " + posAlvo.getX() + "  Y: " + posAlvo.getY() + "  Z: " + posAlvo.getZ();
        graphics.text(mc.font, Component.literal(linha2), posX, baseY + 18, 0xFFFFFFFF, true);

        graphics.text(mc.font, textoInfo, posX, baseY + 36, corInfo, true);
    }

    /**
     * Tries two passes. The first looks at public no-arg methods on the level that return BlockPos
     * and whose name contains "spawn". The second takes the first no-arg method whose name
     * contains "leveldata" and scans its result the same way. It returns null when nothing matches
     * or any exception is thrown.
     */
    private BlockPos pegarSpawn(Object level) {
        try {
            for (Method m : level.getClass().getMethods()) {
                if (m.getParameterCount() == 0 &&
                    m.getReturnType() == BlockPos.class &&
                    m.getName().toLowerCase().contains("spawn")) {
                    Object resultado = m.invoke(level);
                    if (resultado instanceof BlockPos) return (BlockPos) resultado;
                }
            }
            for (Method m : level.getClass().getMethods()) {
                if (m.getName().toLowerCase().contains("leveldata") &&
                    m.getParameterCount() == 0) {
                    Object levelData = m.invoke(level);
                    if (levelData != null) {
                        for (Method m2 : levelData.getClass().getMethods()) {
                            if (m2.getParameterCount() == 0 &&
                                m2.getReturnType() == BlockPos.class &&
                                m2.getName().toLowerCase().contains("spawn")) {
                                Object resultado = m2.invoke(levelData);
                                if (resultado instanceof BlockPos) return (BlockPos) resultado;
                            }
                        }
                    }
                    // Only the first "leveldata" method is tried, even if its result yields no
                    // spawn.
                    break;
                }
            }
        } catch (Exception e) { }
        return null;
    }
}
