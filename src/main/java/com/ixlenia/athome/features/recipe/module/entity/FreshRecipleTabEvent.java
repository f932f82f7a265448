/*
 * Empty type with no state, so instances differ only by class.
 */
package com.ixlenia.athome.features.recipe.module.entity;

public class FreshRecipleTabEvent {
}
