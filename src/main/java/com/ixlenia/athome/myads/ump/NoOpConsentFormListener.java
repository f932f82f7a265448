/*
 * A dismissal listener that ignores every outcome. It is used for the privacy options form.
 */
package com.ixlenia.athome.myads.ump;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class NoOpConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public void onConsentFormDismissed(FormError formError) {
    }
}
