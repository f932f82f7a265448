package com.ixlenia.athome.framework.ext

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads.mediation.MultiNetworkBannerLoader
import ads.AdStyle as NativeAdParams

/** Native ad helper for Java callers. */
object NativeAdExt {
    /** Shows native ad unit [type] in [container] of [activity]. */
    @JvmStatic
    fun showNativeAd(
        activity: FragmentActivity,
        type: Int,
        container: ViewGroup,
        params: NativeAdParams,
    ): MultiNetworkBannerLoader? = activity.createNativeAd(type, container, params)
}
