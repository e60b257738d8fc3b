package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Stand-in for Cloth Config's settings screen, shown as text: the user finds an entry by its label,
 * changes it and presses Save.
 */
public class ConfigScreen extends class_437 {
    public final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    /**
     * The entry with this label, in any category or sub-category.
     */
    public AbstractConfigListEntry<?> entry(String label) {
        for (ConfigCategory category : categories) {
            AbstractConfigListEntry<?> found = AbstractConfigListEntry.find(category.entries, label);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("No entry labelled " + label);
    }

    /**
     * The Save button.
     */
    public void save() {
        savingRunnable.run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title.toString());
        categories.forEach(category -> text.append('\n').append(category));
        return text.toString();
    }
}
