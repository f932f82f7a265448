package com.ixlenia.athome.features.train.ui;

/**
 * Marker the activity component implements for the result page (cast to TrainResultInjector).
 */
public interface TrainPageMarker extends TrainResultInjector {
}
