package com.ixlenia.athome.butt.bornSonPage;

/**
 * The recipe module, registered under RecipeModuleKey. The other modules reach the recipe feature
 * through its own classes, so it offers nothing here.
 */
public final class RecipeModuleImpl {
}
