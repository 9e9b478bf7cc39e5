// Stand-in for Minecraft, not the real game.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registries {
    public static final ResourceKey<?> DIMENSION = new ResourceKey<>(Identifier.parse("root"), Identifier.parse("dimension"));
}
