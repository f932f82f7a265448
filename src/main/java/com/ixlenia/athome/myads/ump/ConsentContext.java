/*
 * Pairs an activity with the UMP ConsentInformation fetched for it once, when the pair is built.
 */
package com.ixlenia.athome.myads.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentContext {
    public final Activity consentActivity;
    public final ConsentInformation consentInformation;

    public ConsentContext(@NonNull Activity activity) {
        this.consentActivity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
}
