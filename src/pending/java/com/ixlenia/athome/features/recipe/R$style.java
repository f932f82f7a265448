/*
 * Declares an empty final class R$style with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$style {}
