/*
 * Declares an empty final class R$anim with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$anim {}
