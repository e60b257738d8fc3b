/*
 * Client entry point whose single initialization step starts CullWorker when Fabric initializes
 * the client side.
 */
package com.example.opticore.client;

import com.example.opticore.util.CullWorker;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Start the culling worker
        CullWorker.start();
    }
}
