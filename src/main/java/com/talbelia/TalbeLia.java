/*
 * Common Fabric entry point; its initialization only prints one load message to standard output.
 */
package com.talbelia;

import net.fabricmc.api.ModInitializer;

public class TalbeLia implements ModInitializer {
    public static final String MOD_ID = "magnetite-compass-hud";
    
    @Override
    public void onInitialize() {
        System.out.println("🧭 Magnetite Compass HUD carregado!");
    }
}
