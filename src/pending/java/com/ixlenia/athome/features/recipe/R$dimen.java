/*
 * Declares an empty final class R$dimen with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$dimen {}
