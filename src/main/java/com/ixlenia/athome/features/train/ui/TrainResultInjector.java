package com.ixlenia.athome.features.train.ui;

/**
 * Marker of the activity component that serves TrainResultActivity; it injects nothing.
 */
public interface TrainResultInjector {
}
