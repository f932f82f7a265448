/*
 * Wraps an AdDialog's lifecycle callback. Close and error events also dismiss the sheet before the
 * callback is forwarded. Shown and close events record the current time as the next allowed time
 * on the shared ad controller, while errors leave that time unchanged.
 */
package app.ads.ui;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;
import com.ixlenia.athome.myads.mgr.MyAdController;

public final class AdDialogListener implements AdLifecycleCallback {
    public final AdDialog adDialog;


    public AdDialogListener(AdDialog adDialog) {
        this.adDialog = adDialog;
    }

    @Override
    public final void onAdShown() {
        adDialog.listener.onAdShown();
        MyAdController.Companion.getInstance().setNextAllowedTime(System.currentTimeMillis());
    }

    @Override
    public final void onAdClosed() {
        adDialog.dialog.dismiss();
        adDialog.listener.onAdClosed();
        MyAdController.Companion.getInstance().setNextAllowedTime(System.currentTimeMillis());
    }

    @Override
    public final void onAdError() {
        adDialog.dialog.dismiss();
        AdLifecycleCallback adLifecycleCallback = adDialog.listener;
        if (adLifecycleCallback != null) {
            adLifecycleCallback.onAdError();
        }
    }
}
