package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's sub-category: an entry that holds entries.
 */
public class SubCategoryListEntry extends AbstractConfigListEntry<List<AbstractConfigListEntry<?>>> {
    /**
     * Fixed at construction and only changes the printed text; in Cloth Config a click toggles the
     * sub-category open or shut.
     */
    private final boolean expanded;

    public SubCategoryListEntry(class_2561 label, List<AbstractConfigListEntry<?>> entries, boolean expanded) {
        super(label, entries);
        this.expanded = expanded;
    }

    @Override
    protected List<AbstractConfigListEntry<?>> parse(String text) {
        throw new UnsupportedOperationException(label + " holds entries and has no value of its own");
    }

    @Override
    AbstractConfigListEntry<?> find(String label) {
        AbstractConfigListEntry<?> found = find(getValue(), label);
        return found != null ? found : super.find(label);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(label + (expanded ? ":" : ": (collapsed)"));
        getValue().forEach(entry -> text.append("\n    ").append(entry));
        return text.toString();
    }
}
