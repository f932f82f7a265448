/*
 * A Function0 that, when invoked, starts UmpConsent.consentResult in the activity's lifecycle
 * scope and returns the launched Job.
 */
package com.ixlenia.athome.myads.ump;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

public final class ConsentStringLauncher implements Function0 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final Function0 onComplete;
    public final SharedPreferences preferences;

    public ConsentStringLauncher(androidx.fragment.app.FragmentActivity activity, Function0 onComplete, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.onComplete = onComplete;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        // launchWhenCreated holds the work until the activity is at least CREATED.
        // "IABTCF_TCString" is the key the IAB TCF standard uses for the stored consent string.
        return LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated((scope, continuation) -> UmpConsent.INSTANCE.consentResult(this.activity, this.onComplete, this.preferences, "IABTCF_TCString", continuation));
    }
}
