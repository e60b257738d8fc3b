package net.minecraft;

/**
 * Stand-in for the game's text component: literal text only.
 */
public final class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    /**
     * A literal text.
     */
    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    @Override
    public String toString() {
        return string;
    }
}
