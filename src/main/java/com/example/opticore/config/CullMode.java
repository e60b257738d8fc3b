package com.example.opticore.config;

/**
 * How the shader cull multiplier is chosen: AUTO by the thread count, MANUAL from the set percentage.
 */
public enum CullMode {
    AUTO,
    MANUAL;

    /**
     * The AUTO reduction in percent by the thread count: 4 threads or fewer give 35, up to 8 give
     * 25, and more give 10.
     */
    public static int computeAutoPercentage() {
        int cores = Runtime.getRuntime().availableProcessors();
        return (cores <= 4) ? 35 : (cores <= 8) ? 25 : 10;
    }
}
