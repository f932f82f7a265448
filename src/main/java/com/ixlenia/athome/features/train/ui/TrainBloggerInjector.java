package com.ixlenia.athome.features.train.ui;

/**
 * Marker of the activity component that serves TrainBloggerActivity; it injects nothing.
 */
public interface TrainBloggerInjector {
}
