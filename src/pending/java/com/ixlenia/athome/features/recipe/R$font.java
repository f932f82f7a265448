/*
 * Declares the empty final class R$font; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$font {}
