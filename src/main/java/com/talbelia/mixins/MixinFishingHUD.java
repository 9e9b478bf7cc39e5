/*
 * Draws a fishing HUD at the end of Hud.extractRenderState while either hand holds a fishing rod.
 * It shows the rod name, the seconds since the cast, a fixed line, and a "got it" line once a bite
 * is detected. Four static fields carry state from frame to frame: whether a hook was seen last
 * frame, the cast time, a latched bite flag and the last sampled hook Y. The hook and its Y are
 * found by reflection. Each frame compares the current hook presence with the previous frame to
 * spot when a cast starts or ends.
 */
package com.talbelia.mixins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public class MixinFishingHUD {

    /**
     * Cast start in milliseconds from System.currentTimeMillis; -1 means no active cast, and the
     * timer and bite checks need a value above 0.
     */
    private static long tempoLancamento = -1;
    /**
     * Whether the previous frame found a hook; it is compared with the current frame to detect
     * when a cast starts or ends.
     */
    private static boolean tinhaBoia = false;
    /**
     * Latched once a bite is seen. It hides the timer and stops detection until a new cast, the
     * hook disappearing or the rod leaving both hands resets it.
     */
    private static boolean peixeFisgou = false;
    /**
     * Hook Y at the last sampled frame; -1 means no sample yet. Because the check needs a value
     * above 0, the first sample only seeds it, and any Y at or below 0 counts as no reading.
     */
    private static double ultimaPosY = -1;

    @Inject(method = "extractRenderState(Lnet/minecraft/client/gui/GuiGraphicsExtractor;Lnet/minecraft/client/DeltaTracker;)V", at = @At("TAIL"))
    private void mostrarInfoPesca(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        Player jogador = mc.player;

        ItemStack maoPrincipal = jogador.getMainHandItem();
        ItemStack maoSecundaria = jogador.getOffhandItem();

        ItemStack vara = null;
        // The main hand wins when both hands hold a rod.
        if (maoPrincipal.is(Items.FISHING_ROD)) {
            vara = maoPrincipal;
        } else if (maoSecundaria.is(Items.FISHING_ROD)) {
            vara = maoSecundaria;
        }

        // Text starts at y=60 and each drawn line moves down 14 pixels.
        int linhaY = 60;

        if (vara != null) {
            String nomeVara = vara.getHoverName().getString();
            graphics.nextStratum();
            graphics.text(mc.font, Component.literal("🎣 " + nomeVara),
                8, linhaY, ARGB.color(255, 85, 255, 85), true);
            linhaY += 14;

            Object boia = pegarBoia(jogador);
            boolean temBoia = (boia != null);

            // Rising edge: a hook appears now but not last frame, so a new cast starts and the
            // bite flag and last Y are cleared.
            if (temBoia && !tinhaBoia) {
                tempoLancamento = System.currentTimeMillis();
                peixeFisgou = false;
                ultimaPosY = -1;
            }

            // Tempo desde o lançamento
            if (temBoia && tempoLancamento > 0 && !peixeFisgou) {
                // Integer division truncates, so 4999 ms shows as 4 seconds.
                long decorridoMs = System.currentTimeMillis() - tempoLancamento;
                int segundos = (int)(decorridoMs / 1000);
                Component texto = Component.translatable("talbelia.fishing.time", segundos);
                String textoStr = texto.getString();
                // A translation key with no entry renders as the key itself, which contains
                // "talbelia", so the hardcoded text is used instead.
                if (textoStr.contains("talbelia")) {
                    textoStr = "⏱️ " + segundos + " seg";
                }
                graphics.text(mc.font, Component.literal(textoStr),
                    8, linhaY, ARGB.color(255, 255, 215, 0), true);
                linhaY += 14;
            }

            // Linha fixa
            Component textoFixo = Component.translatable("talbelia.fishing.info");
            String textoFixoStr = textoFixo.getString();
            if (textoFixoStr.contains("talbelia")) {
                textoFixoStr = "🍀 🍀 🍀 🍀 🍀 🍀 🍀";
            }
            // Alpha 150 makes this line semi-transparent.
            graphics.text(mc.font, Component.literal(textoFixoStr),
                8, linhaY, ARGB.color(150, 136, 231, 136), true);
            linhaY += 14;

            // Detecção de fisgada (mergulho brusco da boia)
            if (temBoia && tempoLancamento > 0 && !peixeFisgou) {
                long decorridoMs = System.currentTimeMillis() - tempoLancamento;
                // Sampling waits 4000 ms after the cast, so the hook's early movement is not read
                // as a bite.
                if (decorridoMs > 4000) {
                    double posYAtual = lerPosicaoY(boia);
                    // Both readings must be positive; a failed read returns -1 and the initial -1
                    // also skips the comparison.
                    if (ultimaPosY > 0 && posYAtual > 0) {
                        double queda = ultimaPosY - posYAtual;
                        // Example: last Y 63.40 and current 63.20 give a drop of 0.20 > 0.15, so a
                        // bite is latched; a drop of 0.10 is not.
                        if (queda > 0.15) {
                            peixeFisgou = true;
                        }
                    }
                    // Stored on every sampled frame, so the drop is measured between consecutive
                    // frames rather than added up.
                    ultimaPosY = posYAtual;
                }
            }

            // Linha (verde) — aparece depois da fisgada
            if (temBoia && peixeFisgou) {
                Component diagTexto = Component.translatable("talbelia.fishing.got_it");
                String diagStr = diagTexto.getString();
                if (diagStr.contains("talbelia")) {
                    diagStr = "✅ Peguei!";
                }
                graphics.text(mc.font, Component.literal(diagStr),
                    8, linhaY, ARGB.color(255, 0, 255, 0), true);
            }

            // Reset quando a boia desaparece
            if (tinhaBoia && !temBoia) {
                // Falling edge: the hook is gone, so the cast state is cleared for the next one.
                tempoLancamento = -1;
                peixeFisgou = false;
                ultimaPosY = -1;
            }

            // Must run after all the checks above so the next frame compares against this frame's
            // presence.
            tinhaBoia = temBoia;
        } else {
            // Putting the rod away clears everything; if a hook is still out when the rod returns,
            // it counts as a new cast and the timer restarts.
            tinhaBoia = false;
            tempoLancamento = -1;
            peixeFisgou = false;
            ultimaPosY = -1;
        }
    }

    /**
     * Returns the first number produced by a public no-arg method whose lowercased name is one of
     * five Y-like names; the order of getMethods is unspecified. Non-numeric results are skipped,
     * and it returns -1 when nothing matches or any exception is thrown.
     */
    private double lerPosicaoY(Object boia) {
        try {
            for (Method m : boia.getClass().getMethods()) {
                String nome = m.getName().toLowerCase();
                if (m.getParameterCount() == 0 &&
                    (nome.equals("gety") || nome.equals("y") || nome.equals("getposy") ||
                     nome.equals("getposition") || nome.equals("position"))) {
                    Object r = m.invoke(boia);
                    if (r instanceof Double) return (Double) r;
                    if (r instanceof Number) return ((Number) r).doubleValue();
                }
            }
        } catch (Exception e) { }
        return -1;
    }

    /**
     * Walks from the player's runtime class up to, but not including, Object. It checks declared
     * fields of any visibility whose lowercased name contains "fish", "bobber" or "hook" and
     * returns the first non-null value. That value is whatever the field holds, and any exception
     * gives null.
     */
    private Object pegarBoia(Player jogador) {
        try {
            Class<?> classe = jogador.getClass();
            while (classe != null && !classe.equals(Object.class)) {
                for (Field f : classe.getDeclaredFields()) {
                    String nome = f.getName().toLowerCase();
                    if (nome.contains("fish") || nome.contains("bobber") || nome.contains("hook")) {
                        f.setAccessible(true);
                        Object valor = f.get(jogador);
                        if (valor != null) return valor;
                    }
                }
                classe = classe.getSuperclass();
            }
        } catch (Exception e) { }
        return null;
    }
}
