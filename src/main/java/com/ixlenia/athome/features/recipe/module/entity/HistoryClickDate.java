/*
 * Callback that receives a position and the HistoryDateEntity at that position.
 */
package com.ixlenia.athome.features.recipe.module.entity;

public interface HistoryClickDate {
    void clickData(int index, HistoryDateEntity model);
}
