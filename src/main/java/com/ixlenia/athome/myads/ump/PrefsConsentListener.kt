/*
 * Runs the ConsentStringLauncher when IABTCF_TCString changes. It then unregisters the listener
 * held in listenerRef from prefs and clears ConsentManager.consentFlowRunning.
 */
package com.ixlenia.athome.myads.ump

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

class PrefsConsentListener(
    private val callback: ConsentStringLauncher,
    private val prefs: SharedPreferences,
    private val listenerRef: Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any other key, including a null key, is ignored and the listener stays registered.
        if (key == "IABTCF_TCString") {
            callback.invoke()
            val l_m = listenerRef.element
            prefs.unregisterOnSharedPreferenceChangeListener(l_m)
            ConsentManager.consentFlowRunning = false
        }
    }
}
