package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's settings entry: keeps its label, value, default, tooltip and
 * requirement; while the requirement is false the user can't change it.
 */
public abstract class AbstractConfigListEntry<T> {
    protected final class_2561 label;
    private T value;
    T defaultValue;
    class_2561 tooltip;
    BooleanSupplier requirement;

    protected AbstractConfigListEntry(class_2561 label, T value) {
        this.label = label;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean isEditable() {
        return requirement == null || requirement.getAsBoolean();
    }

    /**
     * The user's change; a locked entry keeps its value.
     */
    public void setValue(T value) {
        if (isEditable()) {
            this.value = value;
        }
    }

    /**
     * The user's change, typed as text.
     */
    public void setText(String text) {
        setValue(parse(text));
    }

    protected abstract T parse(String text);

    AbstractConfigListEntry<?> find(String label) {
        return label.equals(this.label.toString()) ? this : null;
    }

    static AbstractConfigListEntry<?> find(List<AbstractConfigListEntry<?>> entries, String label) {
        for (AbstractConfigListEntry<?> entry : entries) {
            AbstractConfigListEntry<?> found = entry.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return label + ": " + value + " (default " + defaultValue + ")" + (isEditable() ? "" : " [locked]")
                + (tooltip == null ? "" : " - " + tooltip);
    }
}
