/*
 * Builds the Cloth Config settings screen on top of the shared model ConfigManager.CONFIG. Each
 * slider or toggle is seeded from the current model value and placed in one of four categories,
 * with a collapsed sub-category for the shader cull mode and percentage. Nothing is written while
 * the user edits. On save, the saving runnable copies each entry's value back into the model,
 * calls ConfigManager.save, and only then refreshes FastAccessConfig so the cached fields pick up
 * the new values.
 */
package com.example.opticore.client;

import com.example.opticore.config.ConfigManager;
import com.example.opticore.config.CullMode;
import com.example.opticore.config.FastAccessConfig;
import com.example.opticore.config.OpticoreConfigModel;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.EnumListEntry;
import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreenBuilder {
    /**
     * Builds a new screen on each call, and the entries take the model's values at build time. A
     * value changed elsewhere after building shows only once the screen is rebuilt.
     */
    public static class_437 createConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Opticore Settings"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // This is a reference to the shared model, not a copy. The saving runnable writes into
        // this same object, which FastAccessConfig.updateCache later reads through
        // ConfigManager.CONFIG.
        OpticoreConfigModel model = ConfigManager.CONFIG;

        // 1. ENTITY CULLING
        ConfigCategory entityCategory = builder.getOrCreateCategory(class_2561.method_43470("Entity Culling"));
        
        // The bounds are squared block distances: 256 to 16384 is 16 to 128 blocks, and the
        // default 4096 is 64 blocks. The entry reference is kept in a local because the saving
        // runnable reads getValue from it.
        IntegerSliderEntry passive = entryBuilder.startIntSlider(class_2561.method_43470("Passive Mob Distance Sq"), model.passiveMobDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        entityCategory.addEntry(passive);

        IntegerSliderEntry hostile = entryBuilder.startIntSlider(class_2561.method_43470("Hostile Mob Distance Sq"), model.hostileMobDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        entityCategory.addEntry(hostile);

        // Armor stands and dropped items get a lower floor of 64 (8 blocks) and a default of 1024
        // (32 blocks), matching the initializers in OpticoreConfigModel.
        IntegerSliderEntry armor = entryBuilder.startIntSlider(class_2561.method_43470("Armor Stand Distance Sq"), model.armorStandDistanceSq, 64, 16384)
                .setDefaultValue(1024).setTooltip(class_2561.method_43470("High Impact - Keep Low")).build();
        entityCategory.addEntry(armor);

        IntegerSliderEntry item = entryBuilder.startIntSlider(class_2561.method_43470("Dropped Item Distance Sq"), model.droppedItemDistanceSq, 64, 16384)
                .setDefaultValue(1024).build();
        entityCategory.addEntry(item);

        IntegerSliderEntry misc = entryBuilder.startIntSlider(class_2561.method_43470("Misc Entity Distance Sq"), model.miscEntityDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        entityCategory.addEntry(misc);

        // 2. BLOCK ENTITY CULLING
        ConfigCategory blockCategory = builder.getOrCreateCategory(class_2561.method_43470("Block Entity Culling"));

        // Block entity sliders reuse the 256 to 16384 range and the 4096 default of the mob
        // sliders.
        IntegerSliderEntry storage = entryBuilder.startIntSlider(class_2561.method_43470("Storage Distance Sq"), model.storageDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        blockCategory.addEntry(storage);

        IntegerSliderEntry decorative = entryBuilder.startIntSlider(class_2561.method_43470("Decorative Distance Sq"), model.decorativeDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        blockCategory.addEntry(decorative);

        IntegerSliderEntry machine = entryBuilder.startIntSlider(class_2561.method_43470("Machine Distance Sq"), model.machineDistanceSq, 256, 16384)
                .setDefaultValue(4096).build();
        blockCategory.addEntry(machine);

        // 3. ADVANCED / EXPERIMENTAL
        ConfigCategory experimentalCategory = builder.getOrCreateCategory(class_2561.method_43470("Advanced / Experimental"));

        // The toggle defaults here equal the field initializers in OpticoreConfigModel, so
        // resetting an entry restores the value a fresh model holds.
        BooleanListEntry particles = entryBuilder.startBooleanToggle(class_2561.method_43470("Aggressive Particle Culling"), model.aggressiveParticleCulling)
                .setDefaultValue(true).build();
        experimentalCategory.addEntry(particles);

        BooleanListEntry animations = entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Distant Animations"), model.disableDistantAnimations)
                .setDefaultValue(true).build();
        experimentalCategory.addEntry(animations);

        BooleanListEntry shadows = entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Distant Shadows"), model.disableDistantShadows)
                .setDefaultValue(true).setTooltip(class_2561.method_43470("Skips rendering entity shadows beyond 16 blocks."))
                .build();
        experimentalCategory.addEntry(shadows);

        BooleanListEntry debug = entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Debug Overlay"), model.debugMode)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("Shows real-time culling stats in the top-left corner of the screen."))
                .build();
        experimentalCategory.addEntry(debug);

        BooleanListEntry shaderCulling = entryBuilder.startBooleanToggle(class_2561.method_43470("Shader-Force Culling (Intel UHD)"), model.aggressiveShaderCulling)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("When a shader pack is active, cull 25% closer to keep FPS above 60 on integrated graphics."))
                .build();
        experimentalCategory.addEntry(shaderCulling);

        // Shader Culling Sub-Category
        SubCategoryBuilder shaderSubCategory = entryBuilder.startSubCategory(class_2561.method_43470("Shader Culling Adjustments"))
                .setExpanded(false);

        // Resolve Cull Mode — Default is AUTO (scales by PC thread count)
        CullMode currentCullMode = model.shaderCullMode != null ? model.shaderCullMode : CullMode.AUTO;
        // In AUTO the slider starts at computeAutoPercentage(); otherwise it starts at the stored
        // manual percentage. A null mode from the model falls back to AUTO, the same way
        // FastAccessConfig.updateCache treats it.
        int displayPercentage = (currentCullMode == CullMode.AUTO)
                ? CullMode.computeAutoPercentage()
                : model.manualShaderCullPercentage;

        // The selector's live value drives the slider's requirement below and is copied to
        // model.shaderCullMode on save.
        EnumListEntry<CullMode> shaderCullModeEntry = entryBuilder.startEnumSelector(
                class_2561.method_43470("Shader Cull Mode"),
                CullMode.class,
                currentCullMode)
                .setDefaultValue(CullMode.AUTO)
                .setTooltip(class_2561.method_43470("AUTO scales by CPU thread count. MANUAL lets you set a fixed %."))
                .build();
        shaderSubCategory.add(shaderCullModeEntry);

        // Manual Shader Cull Percentage (locked when AUTO via setRequirement)
        IntegerSliderEntry shaderCullPct = entryBuilder.startIntSlider(
                class_2561.method_43470("Manual Shader Cull %"),
                displayPercentage,
                0, 100)
                .setDefaultValue(25)
                .setTooltip(class_2561.method_43470("% reduction in cull distances when shaders are active. Locked in AUTO mode."))
                .setRequirement(() -> shaderCullModeEntry.getValue() == CullMode.MANUAL)
                .build();
        // The requirement lambda reads the selector entry rather than the model, so it follows an
        // unsaved mode change made in the open screen.
        shaderSubCategory.add(shaderCullPct);

        // The sub-category is built only after both of its entries are added to it, and it starts
        // collapsed because of setExpanded(false).
        experimentalCategory.addEntry(shaderSubCategory.build());

        BooleanListEntry loadStabilizer = entryBuilder.startBooleanToggle(class_2561.method_43470("Load Stabilizer"), model.enableLoadStabilizer)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("Eliminates stutter during initial world load by deep-culling until chunks are built."))
                .build();
        experimentalCategory.addEntry(loadStabilizer);

        // 4. CHUNK UPDATE THROTTLING
        ConfigCategory chunkCategory = builder.getOrCreateCategory(class_2561.method_43470("Chunk Throttling"));

        // The chunk update sliders have a floor of 1, so the screen cannot store zero. Their
        // defaults of 10, 4 and 1 match both OpticoreConfigModel and FastAccessConfig.
        IntegerSliderEntry chunkResting = entryBuilder.startIntSlider(class_2561.method_43470("Resting Updates"), model.chunkUpdatesResting, 1, 64)
                .setDefaultValue(10).build();
        chunkCategory.addEntry(chunkResting);

        IntegerSliderEntry chunkSprinting = entryBuilder.startIntSlider(class_2561.method_43470("Sprinting Updates"), model.chunkUpdatesSprinting, 1, 64)
                .setDefaultValue(4).build();
        chunkCategory.addEntry(chunkSprinting);

        IntegerSliderEntry chunkElytra = entryBuilder.startIntSlider(class_2561.method_43470("Elytra Updates"), model.chunkUpdatesElytra, 1, 64)
                .setDefaultValue(1).build();
        chunkCategory.addEntry(chunkElytra);

        // Save logic — pull all values directly from the entry references
        builder.setSavingRunnable(() -> {
            // Each assignment changes the shared model in place. Every entry created above is read
            // here, so a new entry needs a matching line, or its edits are dropped on save.
            model.passiveMobDistanceSq     = passive.getValue();
            model.hostileMobDistanceSq     = hostile.getValue();
            model.armorStandDistanceSq     = armor.getValue();
            model.droppedItemDistanceSq    = item.getValue();
            model.miscEntityDistanceSq     = misc.getValue();
            model.storageDistanceSq        = storage.getValue();
            model.decorativeDistanceSq     = decorative.getValue();
            model.machineDistanceSq        = machine.getValue();
            model.aggressiveParticleCulling = particles.getValue();
            model.disableDistantAnimations = animations.getValue();
            model.disableDistantShadows    = shadows.getValue();
            model.debugMode                = debug.getValue();
            model.aggressiveShaderCulling  = shaderCulling.getValue();
            // The mode is assigned before the MANUAL check below, so that check sees the newly
            // chosen mode rather than the previous one.
            model.shaderCullMode           = shaderCullModeEntry.getValue();
            // In AUTO the slider shows the computed percentage, so the stored manual one is kept.
            if (model.shaderCullMode == CullMode.MANUAL) {
                // Example: switching from MANUAL at 40 to AUTO leaves manualShaderCullPercentage
                // at 40, and that value is used again if MANUAL is chosen later.
                model.manualShaderCullPercentage = shaderCullPct.getValue();
            }
            model.enableLoadStabilizer     = loadStabilizer.getValue();
            model.chunkUpdatesResting      = chunkResting.getValue();
            model.chunkUpdatesSprinting    = chunkSprinting.getValue();
            model.chunkUpdatesElytra       = chunkElytra.getValue();
            // Save runs first, then updateCache copies the freshly filled model into the static
            // fields, so the change takes effect without reloading the config.
            ConfigManager.save();
            FastAccessConfig.updateCache();
        });

        // build() only assembles the screen; the saving runnable runs later, when the user saves.
        return builder.build();
    }
}
