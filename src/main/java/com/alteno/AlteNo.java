/*
 * Acts as the Forge mod entry point. On construction it logs a loading message and registers
 * FundamentalsConfig.SPEC as a COMMON config, which is the config that all the mixin hooks read.
 */
package com.alteno;

import com.alteno.config.FundamentalsConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AlteNo.MODID)
public class AlteNo {
    public static final String MODID = "alteno";
    public static final Logger LOGGER = LogManager.getLogger();

    public AlteNo() {
        LOGGER.info("Botania Fundamentals v1.2.2 is loading — rebalancing flowers, spreaders, and terrasteel.");
        // FundamentalsConfig is first touched here, so its static block builds SPEC at this point,
        // just before it is registered.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FundamentalsConfig.SPEC);
    }
}
