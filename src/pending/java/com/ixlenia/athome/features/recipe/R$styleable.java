/*
 * Declares the empty final class R$styleable; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$styleable {}
