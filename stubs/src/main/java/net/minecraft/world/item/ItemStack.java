// Stand-in for Minecraft, not the real game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Holds an item and component map but, unlike the game, no stack count.
 */
public class ItemStack {
    /**
     * Its null item makes getHoverName throw here, unlike the game's air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    public Component getHoverName() {
        return has(DataComponents.CUSTOM_NAME) ? get(DataComponents.CUSTOM_NAME) : Component.translatable(item.getDescriptionId());
    }

    /** The game's own lines, here the hover name alone; a hidden tooltip (no creative mode here) gives an immutable empty list. */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        if (has(DataComponents.HIDE_TOOLTIP)) return List.of();
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        return lines;
    }
}
