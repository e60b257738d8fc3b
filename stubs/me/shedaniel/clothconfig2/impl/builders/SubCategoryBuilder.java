package me.shedaniel.clothconfig2.impl.builders;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.SubCategoryListEntry;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's sub-category builder: collects entries under one label.
 */
public class SubCategoryBuilder {
    private final class_2561 label;
    private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
    private boolean expanded;

    public SubCategoryBuilder(class_2561 label) {
        this.label = label;
    }

    public SubCategoryBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    /**
     * add returns nothing here; Cloth Config's builder is a List whose add returns boolean.
     */
    public void add(AbstractConfigListEntry<?> entry) {
        entries.add(entry);
    }

    public SubCategoryListEntry build() {
        return new SubCategoryListEntry(label, entries, expanded);
    }
}
