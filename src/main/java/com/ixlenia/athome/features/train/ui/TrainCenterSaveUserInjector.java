package com.ixlenia.athome.features.train.ui;

/**
 * Marker of the activity component that serves TrainCenterSaveUserActivity (the quit page); it
 * injects nothing.
 */
public interface TrainCenterSaveUserInjector {
}
