/*
 * Declares an empty final class R$layout with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$layout {}
