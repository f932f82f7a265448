package com.ixlenia.athome.features.train.ui;

/**
 * Marker the activity component implements for the coach page (cast to TrainBloggerInjector).
 */
public interface TrainScreenMarker extends TrainBloggerInjector {
}
