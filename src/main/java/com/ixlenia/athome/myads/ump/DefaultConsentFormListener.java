/*
 * A consent form dismissal listener that ignores every dismissal, with or without a FormError.
 */
package com.ixlenia.athome.myads.ump;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class DefaultConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }
}
