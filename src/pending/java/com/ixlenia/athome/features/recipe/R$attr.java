/*
 * Declares the empty final class R$attr; it has no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$attr {}
