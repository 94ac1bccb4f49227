// Stand-in for Botania's terrasteel recipe: its mana cost.
package vazkii.botania.api.recipe;

public interface TerrestrialAgglomerationRecipe {
    int getMana();
}
