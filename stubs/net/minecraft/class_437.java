package net.minecraft;

/**
 * Stand-in for the game's screen: it has a title and is never drawn.
 */
public abstract class class_437 {
    protected final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }
}
