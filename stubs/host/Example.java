// The stand-in host's example: starts the mod in a game folder, ticks the changed blocks and prints a line a job.
package host;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.stream.IntStream;

import com.alteno.AlteNo;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fml.ModLoadingContext;

import vazkii.botania.api.block.PetalApothecary.State;
import vazkii.botania.common.block.block_entity.*;
import vazkii.botania.common.block.block_entity.mana.*;
import vazkii.botania.common.block.flower.generating.*;

public class Example {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    public static void main(String[] args) throws Exception {
        PrintStream out = System.out;
        Path game = Path.of(args.length > 0 ? args[0] : "");
        ModLoadingContext.construct(AlteNo.class, game);
        out.println("config: " + game.resolve("config/alteno-common.toml"));

        EndoflameBlockEntity endoflame = new EndoflameBlockEntity();
        HydroangeasBlockEntity hydroangea = new HydroangeasBlockEntity();
        ThermalilyBlockEntity thermalily = new ThermalilyBlockEntity();
        endoflame.burnTime = 800;
        thermalily.tickFlower();
        for (int tick = 0; tick <= 72000; tick++) {
            endoflame.tickFlower();
            hydroangea.tickFlower();
        }
        out.println("endoflame coal: " + endoflame.mana);
        out.println("hydroangea tick: " + hydroangea.mana / 72001);
        out.println("thermalily tick: " + thermalily.mana);
        out.println("hydroangea at 72001: " + (hydroangea.removed ? "decayed" : "standing"));

        ManaSpreaderBlockEntity spreader = new ManaSpreaderBlockEntity();
        // The stub's needsNewBurstSimulation returns true on every call, so this count is 12
        // unless a change to that method holds some calls back.
        long simulations = IntStream.range(0, 12).filter(call -> spreader.needsNewBurstSimulation()).count();
        out.println("idle simulations of 12: " + simulations);

        ManaPoolBlockEntity pool = new ManaPoolBlockEntity();
        spreader.setReceiver(pool);
        spreader.receiveMana(spreader.getMaxMana());
        pool.mana = 1000000;
        spreader.tryShootBurst();
        pool.mana = 0;
        int calls = 0;
        do {
            spreader.tryShootBurst();
            calls++;
        } while (pool.mana == 0 && calls < 1000);
        out.println("drained full pool, burst on call: " + calls);
        out.println("spreader max, burst: " + spreader.getMaxMana() + ", " + pool.mana);

        TerrestrialAgglomerationPlateBlockEntity plate = new TerrestrialAgglomerationPlateBlockEntity();
        plate.recipe = () -> 500000;
        plate.mana = 500000;
        TerrestrialAgglomerationPlateBlockEntity.serverTick(new Level(false), POS, null, plate);
        out.println("terrasteel cost: " + (500000 - plate.mana));

        Fluid water = Fluids.f_76193_;
        out.println("apothecary by water, under water, by lava, holding lava, client: "
            + apothecary(false, Direction.NORTH, water, State.EMPTY) + ", " + apothecary(false, Direction.UP, water, State.EMPTY) + ", "
            + apothecary(false, Direction.NORTH, new Fluid(), State.EMPTY) + ", " + apothecary(false, Direction.NORTH, water, State.LAVA)
            + ", " + apothecary(true, Direction.NORTH, water, State.EMPTY));
    }

    /** What a basin holding held holds after a tick, with fluid on one side. */
    private static State apothecary(boolean clientSide, Direction side, Fluid fluid, State held) {
        Level level = new Level(clientSide);
        level.fluids.put(POS.m_121945_(side), fluid);
        PetalApothecaryBlockEntity apothecary = new PetalApothecaryBlockEntity();
        apothecary.setFluid(held);
        // serverTick has an empty body in this stub, unlike Botania's, which runs the basin's
        // crafting, so unless that tick is changed getFluid returns held.
        PetalApothecaryBlockEntity.serverTick(level, POS, null, apothecary);
        return apothecary.getFluid();
    }
}
