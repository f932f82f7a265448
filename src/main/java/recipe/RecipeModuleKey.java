package recipe;

import components.ComponentProvider;

/** Key of the recipe module in the module map. */
public final class RecipeModuleKey extends ComponentProvider<Object> {
    public static final RecipeModuleKey instance = new RecipeModuleKey();
}
