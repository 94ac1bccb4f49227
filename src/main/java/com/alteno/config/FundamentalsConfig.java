/*
 * Declares every tunable value of the mod as a Forge config entry on one shared builder, grouped
 * into named sections by push and pop. The static block runs once, when the class is first loaded.
 * It defines each value with a default and an allowed range, then builds SPEC. The mixin hooks
 * call get() on these values each time they run, rather than caching them.
 */
package com.alteno.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class FundamentalsConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after every entry is defined, so the built
     * spec contains all of them.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue ENDOFLAME_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue HYDROANGEAS_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue HYDROANGEAS_DISABLE_DECAY;
    public static final ForgeConfigSpec.DoubleValue THERMALILY_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue SPREADER_IDLE_SKIP_INTERVAL;
    public static final ForgeConfigSpec.IntValue SPREADER_TARGET_RECHECK_DELAY;
    public static final ForgeConfigSpec.DoubleValue SPREADER_CAPACITY_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue TERRASTEEL_MANA_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue APOTHECARY_AUTO_REFILL;

    static {
        // Each push must be matched by a pop. The key manaMultiplier is reused in four sections,
        // and only the section path keeps those entries apart.
        BUILDER.push("endoflame");
        // With the default 4.17, the 1200 baseline mana per coal becomes 1200 * 4.17 = 5004. The
        // range stops at 0.1, so output can be cut to a tenth but not to zero.
        ENDOFLAME_MULTIPLIER = BUILDER
                .comment("Multiplier for Endoflame mana generation. Baseline 1.0 (1200 mana per coal). Default 4.17 (~5000 mana per coal).")
                .defineInRange("manaMultiplier", 4.17, 0.1, 100.0);
        BUILDER.pop();

        BUILDER.push("hydroangea");
        HYDROANGEAS_MULTIPLIER = BUILDER
                .comment("Multiplier for Hydroangea mana generation. Baseline 1.0 (~13 mana per water source). Default 5.0.")
                .defineInRange("manaMultiplier", 5.0, 0.1, 100.0);
        // HydroangeasMixin reads this at the start of every tickFlower call, so a changed value
        // applies on the next flower tick.
        HYDROANGEAS_DISABLE_DECAY = BUILDER
                .comment("If true, Hydroangea will never decay and die. Default true.")
                .define("disableDecay", true);
        BUILDER.pop();

        // Thermalily Config
        BUILDER.push("thermalily");
        THERMALILY_MULTIPLIER = BUILDER
                .comment("Multiplier for Thermalily mana generation. Baseline 1.0 (~9000 mana per lava). Default 5.0.")
                .defineInRange("manaMultiplier", 5.0, 0.1, 100.0);
        BUILDER.pop();

        BUILDER.push("spreader");
        // Zero is the off switch: ManaSpreaderMixin returns early when this is 0, so the lower
        // bound must stay 0 to keep that option.
        SPREADER_IDLE_SKIP_INTERVAL = BUILDER
                .comment("How many ticks to skip expensive checks when a spreader is idle (no mana, no target). Set to 0 to disable. Default 5.")
                .defineInRange("idleSkipInterval", 5, 0, 100);
        // The countdown drops by one per tryShootBurst call, not strictly per game tick.
        SPREADER_TARGET_RECHECK_DELAY = BUILDER
                .comment("How many ticks to wait before re-checking a target that was full. Set to 0 to disable. Default 20.")
                .defineInRange("targetRecheckDelay", 20, 0, 200);
        // The mixin applies the factor only above 1.0, so the lower bound 1.0 means unchanged. At
        // 10.0, a base of 1000 becomes 10000.
        SPREADER_CAPACITY_MULTIPLIER = BUILDER
                .comment("Multiplier for Mana Spreader capacity and burst size. Default 10.0 (allows 10k+ mana/sec).")
                .defineInRange("capacityMultiplier", 10.0, 1.0, 1000.0);
        BUILDER.pop();

        BUILDER.push("terrasteel");
        // This is the narrowest range in the config. At the upper bound of 2.0, a 500000 recipe
        // costs 1000000.
        TERRASTEEL_MANA_MULTIPLIER = BUILDER
                .comment("Multiplier for Terrasteel mana cost. Baseline 1.0 (500,000 mana per ingot). Default 0.5 (250,000 mana).")
                .defineInRange("manaMultiplier", 0.5, 0.1, 2.0);
        BUILDER.pop();

        // Apothecary Config
        BUILDER.push("apothecary");
        APOTHECARY_AUTO_REFILL = BUILDER
                .comment("If true, the Petal Apothecary will automatically refill from adjacent water sources. Default true.")
                .define("autoRefill", true);
        BUILDER.pop();

        // SPEC is the object registered in the mod constructor; each value field above reads
        // through it.
        SPEC = BUILDER.build();
    }
}
