/*
 * Declares an empty final class R$drawable with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$drawable {}
