/*
 * Declares no members, so an instance carries no data beyond its type.
 */
package com.ixlenia.athome.features.recipe.module.entity;

public class LockDailyMenuEvent {
}
