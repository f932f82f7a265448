/*
 * Declares the empty final class R$plurals; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$plurals {}
