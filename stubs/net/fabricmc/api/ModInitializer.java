// Stand-in for Fabric Loader's common entrypoint type; no part of the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
