// Stand-in for Google's User Messaging Platform (UMP), not served by any registry: a consent form.
// The stand-in never shows one.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
