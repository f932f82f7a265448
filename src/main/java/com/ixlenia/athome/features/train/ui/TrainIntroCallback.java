/*
 * Callback with one method, onIntroReady, which receives the TrainIntroActivity.
 */
package com.ixlenia.athome.features.train.ui;

public interface TrainIntroCallback {

    void onIntroReady(TrainIntroActivity activity);
}
