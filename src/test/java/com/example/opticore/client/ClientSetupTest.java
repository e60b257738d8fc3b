/*
 * Checks that client setup starts a loop that keeps FastAccessConfig.isStutterRisk equal to
 * stabilizer-on and chunks-busy, by flipping those shared static flags and polling.
 */
package com.example.opticore.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import com.example.opticore.config.FastAccessConfig;
import org.junit.jupiter.api.Test;

class ClientSetupTest {
    /**
     * Up to 40 checks 50 ms apart, about 2 seconds, plus a final check so that a change during the
     * last sleep still counts.
     */
    private static boolean within2Seconds(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    void workerFlagsStutterRiskWhileChunksLoadAndTheStabilizerIsOn() throws InterruptedException {
        FastAccessConfig.ENABLE_LOAD_STABILIZER = true;
        FastAccessConfig.chunkLoadingBusy = true;
        new ClientSetup().onInitializeClient();
        assertTrue(within2Seconds(() -> FastAccessConfig.isStutterRisk));
        FastAccessConfig.ENABLE_LOAD_STABILIZER = false;
        assertTrue(within2Seconds(() -> !FastAccessConfig.isStutterRisk));
        FastAccessConfig.chunkLoadingBusy = false;
    }
}
