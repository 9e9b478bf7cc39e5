/*
 * Client-side Fabric entry point; its initialization only prints one load message to standard
 * output.
 */
package com.talbelia.client;

import net.fabricmc.api.ClientModInitializer;

public class TalbeLiaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        System.out.println("🧭 Magnetite Compass HUD carregado!");
    }
}
