package com.ixlenia.athome.features.train.ui;

/**
 * Marker the activity component implements for the remaining train screens (the quit page casts
 * it to TrainCenterSaveUserInjector); it injects nothing.
 */
public interface TrainViewMarker extends TrainCenterSaveUserInjector {
}
