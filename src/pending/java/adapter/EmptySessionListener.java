/*
 * Gives an AllAdLoadListener.SessionListener whose five overridden callbacks all do nothing, for
 * callers that must pass a listener but ignore session events.
 */
package adapter;

import androidx.annotation.NonNull;

public class EmptySessionListener implements AllAdLoadListener.SessionListener {
    @Override
    public void onStarted(@NonNull AllAdLoadListener allAdLoadListener) {}

    @Override
    public void onPaused() {}

    @Override
    public void onEnded(@NonNull AllAdLoadListener allAdLoadListener) {}

    @Override
    public void onResumed() {}

    @Override
    public void onCancelled(@NonNull AllAdLoadListener allAdLoadListener) {}
}
