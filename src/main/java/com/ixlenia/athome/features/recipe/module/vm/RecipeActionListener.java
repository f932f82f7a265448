package com.ixlenia.athome.features.recipe.module.vm;

/**
 * Receiver for two user actions, a primary and a secondary one.
 */
public interface RecipeActionListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
