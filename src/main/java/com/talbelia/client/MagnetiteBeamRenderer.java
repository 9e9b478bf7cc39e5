/*
 * Declares a public render entry point and two private helpers taking a block position; each body
 * is empty.
 */
package com.talbelia.client;

import net.minecraft.core.BlockPos;

public class MagnetiteBeamRenderer {

    public static void render(Object context) {
    }

    private static void drawBlockHighlight(Object context, BlockPos pos) {
    }

    private static void drawBeam(Object context, BlockPos pos) {
    }
}
