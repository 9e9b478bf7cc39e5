package com.talbelia.mixins;

import com.talbelia.util.CompassDataHelper;
import com.talbelia.util.MagnetiteLinkData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class MixinCompassTooltip {

    /**
     * Runs at RETURN, after the vanilla lines are built, so the added lines come last; a copy
     * of the returned list, which may be immutable, is extended and set back.
     */
    @Inject(method = "getTooltipLines(Lnet/minecraft/world/item/Item$TooltipContext;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/TooltipFlag;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private void addCompassTooltip(Item.TooltipContext context, Player player, TooltipFlag tooltipFlag, CallbackInfoReturnable<List<Component>> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        // Only plain compasses get extra lines; every other stack keeps its vanilla tooltip.
        if (!stack.is(Items.COMPASS)) return;

        List<Component> lines = new ArrayList<>(cir.getReturnValue());
        MagnetiteLinkData data = CompassDataHelper.readMagnetiteData(stack);

        // An unbound compass gets a blank separator and an orange not-bound line, and nothing
        // else.
        if (data == null) {
            lines.add(Component.literal(" "));
            lines.add(Component.translatable("magnetitecompass.tooltip.not_bound")
                    .withStyle(style -> style.withColor(ARGB.color(255, 255, 170, 0))));
            cir.setReturnValue(lines);
            return;
        }

        BlockPos pos = data.pos();
        ResourceKey<Level> dim = data.dimension();

        // Nome da dimensão simplificado (Overworld / Nether / End)
        // Reduces the key string to its path. Example: "ResourceKey[minecraft:dimension /
        // minecraft:the_nether]" splits at the first '/' to "minecraft:the_nether]", loses the
        // namespace at ':' and is cut at ']', giving "the_nether".
        String dimName = dim.toString();
        if (dimName.contains("/")) dimName = dimName.split("/", 2)[1].trim();
        if (dimName.contains(":")) dimName = dimName.split(":")[1];
        if (dimName.contains("]")) dimName = dimName.split("\\]")[0];
        dimName = dimName.trim();

        String displayName;
        int color;
        if (dimName.equals("overworld")) {
            displayName = "Overworld";
            color = ARGB.color(255, 85, 255, 85);
        } else if (dimName.equals("the_nether")) {
            displayName = "Nether";
            color = ARGB.color(255, 255, 85, 85);
        } else if (dimName.equals("the_end")) {
            displayName = "End";
            color = ARGB.color(255, 255, 170, 255);
        } else {
            // Unknown dimensions have underscores turned into spaces and the first letter
            // upper-cased, e.g. "my_world" becomes "My world", shown in yellow.
            displayName = dimName.replace("_", " ");
            displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
            color = ARGB.color(255, 255, 221, 0);
        }

        // Linha 1: separador (sempre aparece)
        lines.add(Component.literal(" "));

        // Linha 2: título (sempre visível)
        lines.add(Component.translatable("magnetitecompass.tooltip.title")
                .withStyle(style -> style.withColor(ARGB.white(200))));

        // Linha 3: dimensão (sempre visível)
        lines.add(Component.literal("  ◆ " + displayName)
                .withStyle(style -> style.withColor(color)));

        // Linha 4: coordenadas (sempre visível)
        lines.add(Component.translatable("magnetitecompass.tooltip.coords",
                        pos.getX(), pos.getY(), pos.getZ())
                .withStyle(style -> style.withColor(ARGB.white(255))));

        // Sets the copy back, now holding the appended lines.
        cir.setReturnValue(lines);
    }
}
