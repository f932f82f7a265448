/*
 * Declares an empty final class R$menu with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$menu {}
