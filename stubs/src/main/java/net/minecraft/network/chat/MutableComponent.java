// Stand-in for Minecraft, not the real game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    /** Null for a literal; else text is a translation key and these fill its %s. */
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    /**
     * Replaces the whole style, unlike the game, which merges the given style over the current
     * one.
     */
    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? text : Language.translate(text, args));
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }
}
