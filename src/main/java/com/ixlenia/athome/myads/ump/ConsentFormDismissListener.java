/*
 * Reacts to a consent form closing. If UmpFlags.consentEnabled is set and the form closed with no
 * error, it reads the adapter's three parts as an AppHelpers, a ConsentContext and an Activity.
 */
package com.ixlenia.athome.myads.ump;

import ads.AdAdapter;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.common.AppHelpers;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdAdapter consentHost;

    public ConsentFormDismissListener(AdAdapter adAdapter) {
        this.consentHost = adAdapter;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdAdapter adAdapter = this.consentHost;
        if (UmpFlags.consentEnabled) {
            AppHelpers h = (AppHelpers) adAdapter.first;
            if (formError == null) {
                ConsentInformation consentInformation = ((ConsentContext) adAdapter.second).consentInformation;
                // Acts only when ads still cannot be requested and privacy options are REQUIRED.
                // It calls onContinueClicked, then opens the privacy options form on the activity,
                // and ignores that form's dismissal. A non-null formError does nothing.
                if (!consentInformation.canRequestAds() && consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    h.onContinueClicked();
                    UserMessagingPlatform.showPrivacyOptionsForm((Activity) adAdapter.third, new NoOpConsentFormListener());
                }
            }
        }
    }
}
