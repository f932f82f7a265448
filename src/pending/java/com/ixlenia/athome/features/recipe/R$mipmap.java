/*
 * Declares the empty final class R$mipmap; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$mipmap {}
