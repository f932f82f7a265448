package com.ixlenia.athome.features.train.ui;

/**
 * Marker the activity component implements for the train base activities (cast to TrainUiMarkerI).
 */
public interface TrainUiMarker extends TrainUiMarkerI {
}
