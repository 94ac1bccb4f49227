package com.alteno;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import host.Loader;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AlteNoTest {
    /** Starts the example in the game folder, with toml as its config file unless that is null. */
    private static String start(Path game, String toml) throws Exception {
        // A blank first column arrives as null and writes no file, so the mod starts from its
        // defaults; a quoted '' writes an empty file instead.
        if (toml != null) {
            Files.writeString(Files.createDirectories(game.resolve("config")).resolve("alteno-common.toml"), toml);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The swap has to happen before main runs, because Example reads System.out once at its
        // start; finally restores the console even when the run throws.
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        try {
            // Each call builds a new Loader, so the mod's and game's classes are defined again and
            // their static config values do not carry over from the previous row.
            Loader.main(new String[] {"host.Example", game.toString()});
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /**
     * Out-of-range rows expect clamped results: a multiplier of 1000.0 yields 120000, which is 300
     * per 3-mana add, and a capacity multiplier of 0.5 prints the same as 1.0.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        " | endoflame coal: 4800",
        "thermalily.manaMultiplier = 2.0 | hydroangea tick: 5",
        "thermalily.manaMultiplier = 2.0 | thermalily tick: 40",
        "'' | hydroangea at 72001: standing",
        "hydroangea.disableDecay = false | hydroangea at 72001: decayed",
        "'' | idle simulations of 12: 2",
        "spreader.idleSkipInterval = 0 | idle simulations of 12: 12",
        "'' | drained full pool, burst on call: 21",
        "spreader.targetRecheckDelay = 0 | drained full pool, burst on call: 1",
        "'' | spreader max, burst: 10000, 1600",
        "spreader.capacityMultiplier = 1.0 | spreader max, burst: 1000, 160",
        "'' | terrasteel cost: 250000",
        "'' | apothecary by water, under water, by lava, holding lava, client: WATER, EMPTY, EMPTY, LAVA, EMPTY",
        "apothecary.autoRefill = false | apothecary by water, under water, by lava, holding lava, client: EMPTY, EMPTY, EMPTY, LAVA, EMPTY",
        "endoflame.manaMultiplier = 1000.0 | endoflame coal: 120000",
        "spreader.capacityMultiplier = 0.5 | spreader max, burst: 1000, 160"})
    void startShowsEachJobFromTheConfigFileAndWritesItBack(String toml, String line) throws Exception {
        Path game = Files.createTempDirectory("game");
        String out = start(game, toml);
        assertTrue(out.lines().toList().contains(line), out);
        // This check also covers rows that wrote no file, because the host saves each config right
        // after loading it.
        assertTrue(Files.readString(game.resolve("config/alteno-common.toml")).contains("[apothecary]\n\t#If true, the Petal"));
    }
}
