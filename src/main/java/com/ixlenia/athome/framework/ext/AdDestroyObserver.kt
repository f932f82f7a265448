/*
 * Destroys the ad held in the shared Ref when the activity is destroyed, skipping a null handle,
 * then unregisters itself.
 */
package com.ixlenia.athome.framework.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import handle.AdHandle
import kotlin.jvm.internal.Ref

class AdDestroyObserver(
    private val adHolder: Ref.ObjectRef<AdHandle?>,
    private val main: FragmentActivity,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        adHolder.element?.destroy()
        main.lifecycle.removeObserver(this)
    }
}
