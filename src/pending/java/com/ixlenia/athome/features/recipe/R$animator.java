/*
 * Declares an empty final class R$animator with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$animator {}
