package com.ixlenia.athome.features.train.ui;

/**
 * Marker the activity component implements for the remaining train screens; it injects nothing.
 */
public interface TrainViewMarker {
}
