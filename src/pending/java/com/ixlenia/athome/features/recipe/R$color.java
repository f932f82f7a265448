/*
 * Defines R$color as an empty final class with no members.
 */
package com.ixlenia.athome.features.recipe;

public final class R$color {}
