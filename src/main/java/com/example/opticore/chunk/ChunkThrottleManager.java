/*
 * Holds one shared static counter and a method that resets it to zero.
 */
package com.example.opticore.chunk;

public class ChunkThrottleManager {
    public static int compilationsThisFrame = 0;

    public static void resetFrameCounter() {
        compilationsThisFrame = 0;
    }
}
