/*
 * Second stage of the check. It runs the callback only when the group has a non-empty on-screen
 * rectangle, is shown, and the top activity does not look like an ad screen. It also restores any
 * size the first stage changed before acting on that decision.
 */
package com.ixlenia.athome.myads.mgr

import android.graphics.Rect
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import kotlin.jvm.internal.Ref

class ViewVisibilityRunnable(
    private val view: ViewGroup,
    private val adjustFlag: Ref.BooleanRef,
    private val targetHeight: Int,
    private val targetWidth: Int,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        // Treat the top activity as an ad screen by its class name
        val topActivity = ActivityUtils.getTopActivity()
        val isAd = if (topActivity != null) {
            val className = topActivity.javaClass.name
            // Case-insensitive substring tests, so com.example.ads.MainActivity matches ".ads.".
            // isAdScreen is called only when no name pattern matches, because of short-circuiting.
            className.contains(".ad.", true) ||
                className.contains("adactivity", true) ||
                className.contains("adsactivity", true) ||
                className.contains(".ads.", true) ||
                ViewLifecycleUtils.isAdScreen()
        } else {
            // With no top activity, the screen is treated as not an ad screen.
            false
        }

        val visibleRect = Rect()
        // getGlobalVisibleRect returns false when the view is entirely clipped or off screen. A
        // zero width or height fails as well.
        val isGlobalVisible =
            view.getGlobalVisibleRect(visibleRect) &&
                    visibleRect.width() > 0 &&
                    visibleRect.height() > 0

        val isNotAd = !isAd

        // isShown needs this view and every ancestor to be VISIBLE and attached to a window.
        val isViewShown = view.isShown

        val shouldLoadAd =
            isGlobalVisible &&
                    isViewShown &&
                    isNotAd

        // Restore the size changed before measuring
        if (adjustFlag.element) {
            // Positive original values are put back. A non-positive original height becomes
            // WRAP_CONTENT, so an original MATCH_PARENT of -1 ends up as WRAP_CONTENT. A
            // non-positive width is left unchanged.
            view.layoutParams.let { lp ->
                if (targetHeight > 0) {
                    lp.height = targetHeight
                } else {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (targetWidth > 0) {
                    lp.width = targetWidth
                }
                view.layoutParams = lp
            }
        }

        // The decision was measured while the temporary 1px height was in place, so a collapsed
        // group can still count as visible.
        if (shouldLoadAd) {
            callback()
        }

    }
}
