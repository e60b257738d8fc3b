package com.example.opticore.util;

import com.example.opticore.Opticore;
import com.example.opticore.config.FastAccessConfig;

/**
 * Background thread beside the game that flags a stutter risk while chunk loading is busy and the
 * load stabilizer is on.
 */
public class CullWorker {
    /**
     * Starts the worker as a daemon thread, so the game can still exit; it runs about once a tick.
     */
    public static void start() {
        Thread worker = new Thread(() -> {
            while (true) {
                FastAccessConfig.isStutterRisk = FastAccessConfig.ENABLE_LOAD_STABILIZER
                        && FastAccessConfig.chunkLoadingBusy;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, Opticore.MOD_ID + "-cull-worker");
        worker.setDaemon(true);
        worker.start();
    }
}
