package com.ixlenia.athome.framework.ext

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads.mediation.MultiNetworkBannerLoader
import ads.AdStyle as NativeAdParams

// Call forms of the ADExt helpers that take the activity as an argument, or the result as receiver.

fun createNativeAd(
    activity: FragmentActivity,
    type: Int,
    wrapContent: ViewGroup,
    params: NativeAdParams,
): MultiNetworkBannerLoader? = activity.createNativeAd(type, wrapContent, params)

suspend fun awaitAd(activity: FragmentActivity, adType: Int): ResultState = activity.awaitAd(adType)

/** True for FAIL and CLICK_CLOSE, the results after which the caller moves on. */
fun ResultState.isTerminalResult(): Boolean = isTerminalResult(this)

/** Shows the native ad of the (rewarded) unit [type] in [container]. */
fun FragmentActivity.updateAdMobRewardView(
    type: Int,
    container: ViewGroup,
    params: NativeAdParams,
): MultiNetworkBannerLoader? = createNativeAd(type, container, params)
