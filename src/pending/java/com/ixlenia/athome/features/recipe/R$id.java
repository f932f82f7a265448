/*
 * Declares the empty final class R$id; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$id {}
