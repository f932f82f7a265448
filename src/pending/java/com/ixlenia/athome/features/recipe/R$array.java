/*
 * Declares the empty final class R$array; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$array {}
