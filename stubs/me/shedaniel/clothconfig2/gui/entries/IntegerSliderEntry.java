package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's integer slider: its value stays within min and max.
 */
public class IntegerSliderEntry extends AbstractConfigListEntry<Integer> {
    private final int min;
    private final int max;

    public IntegerSliderEntry(class_2561 label, int value, int min, int max) {
        super(label, value);
        this.min = min;
        this.max = max;
        setValue(value);
    }

    @Override
    public void setValue(Integer value) {
        super.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected Integer parse(String text) {
        // Typed text is parsed here; Cloth Config's slider is dragged, not typed.
        return Integer.valueOf(text);
    }
}
