// Stand-in for the Fabric Loader API (not the real loader): only what the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
