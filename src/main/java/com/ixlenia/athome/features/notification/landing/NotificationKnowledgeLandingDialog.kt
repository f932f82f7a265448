/*
 * Shows a knowledge notification's image, title and text, read from the companion's
 * pendingDialogInfo, and fills a native ad slot chosen by notification type. The back key press is
 * swallowed, so the primary text, through a debounced listener, leads to quit. quit awaits an ad
 * and dismisses on a terminal result. If that ad failed, dismiss posts an AdPlaceholder event on
 * the event bus.
 */
package com.ixlenia.athome.features.notification.landing

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import ads.AdStyle
import base.BaseBindingDialog
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.notification.controller.NotificationImages
import com.ixlenia.athome.features.notification.controller.NotificationType
import com.ixlenia.athome.features.notification.controller.NotificationType.KNOWLEDGE_RECIPE
import com.ixlenia.athome.features.notification.controller.NotificationType.KNOWLEDGE_SPORT
import com.ixlenia.athome.features.notification.controller.NotificationType.KNOWLEDGE_WATER
import com.ixlenia.athome.features.notification.controller.NotificationType.MEDIA_KNOWLEDGE_RECIPE
import com.ixlenia.athome.features.notification.controller.NotificationType.MEDIA_KNOWLEDGE_SPORT
import com.ixlenia.athome.features.notification.controller.NotificationType.MEDIA_KNOWLEDGE_WATER
import com.ixlenia.athome.features.notification.databinding.LayoutLandingKnowledgeBinding
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.ResultState
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.createNativeAd
import com.ixlenia.athome.framework.ext.fetchSplashAdIfStale
import com.ixlenia.athome.framework.ext.isTerminalResult
import com.ixlenia.athome.myads.mgr.AdPlaceholder
import eventbus.EventBusCore as BusCore
import eventbus.EventBusProvider as BusRegistry
import app.notification.knowledge.KnowledgeContent
import kotlinx.coroutines.launch
import util.activityOrNull
import util.applyBottomInset
import java.io.File

class NotificationKnowledgeLandingDialog : BaseBindingDialog<LayoutLandingKnowledgeBinding>() {
    /**
     * Set only by quit, true when awaitAd returned FAIL, and read by dismiss to decide whether to
     * post the event.
     */
    private var shouldReportOnDismiss: Boolean = false
    
    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        dialog?.run {
            window?.run {
                // The window dims content behind it to 0.8 and uses a background with alpha 1 of
                // 255.
                setDimAmount(0.8F)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
            }
        }
        // Consumes the back key's ACTION_DOWN; other keys and actions return false and keep
        // default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        
        binding?.run {
            container.applyBottomInset()
            
            tertiaryText.run {
                paint.isFakeBoldText = true
            }
            // Repeat taps within 500 ms are ignored by the listener, so quit is not launched twice
            // for one double tap.
            primaryText.setOnClickListener(
                DebouncedClickListener(
                    textView = primaryText,
                    dialog = this@NotificationKnowledgeLandingDialog
                )
            )
            
            imageView.setImageBitmap(
                if (pendingDialogInfo?.isMedia == true) {
                    // For media content, image is parsed as a number: "1" and "2" pick their own
                    // drawables, and anything else, including null or non-numeric text, picks the
                    // third.
                    val imageResWrapper = when (pendingDialogInfo?.image?.toIntOrNull()){
                        1 -> 2131232177
                        2 -> 2131232181
                        else -> 2131232179
                    }
                    BitmapFactory.decodeResource(requireContext().resources, imageResWrapper)
                } else {
                    // For non-media content, image is used as a file path.
                    NotificationImages.loadBitmap(
                        File(pendingDialogInfo?.image ?: ""),
                        2131755039
                    )
                }
            )
            
            tertiaryText.text = pendingDialogInfo?.title
            secondaryText.text = pendingDialogInfo?.content
            
            // reportEntryStyle runs once the splash ad fetch completes and again whenever the
            // foreground observer on this lifecycle calls back, so the ad slot can be filled more
            // than once.
            fetchSplashAdIfStale(onAdFetchComplete = { reportEntryStyle() })
            
            ForegroundObserver().observe(lifecycle) { reportEntryStyle() }
        }
    }
    
    fun reportEntryStyle() {
        // A null pendingDialogInfo maps to ordinal 0, and an out-of-range ordinal gives null and
        // falls to the empty else branch, so no ad is created. Plain and media variants of each
        // topic share one ad type, and nothing happens without a binding or an attached activity.
        val notificationType = NotificationType.entries.getOrNull(pendingDialogInfo?.enumOrdinal ?: 0)
        when (notificationType) {
            KNOWLEDGE_SPORT, MEDIA_KNOWLEDGE_SPORT -> {
                binding?.run {
                    this@NotificationKnowledgeLandingDialog.activityOrNull()?.let { activity ->
                        createNativeAd(activity, 1801, frameLayout, AdStyle.STYLE_REPORT)
                    }
                }
            }
            KNOWLEDGE_RECIPE, MEDIA_KNOWLEDGE_RECIPE -> {
                binding?.run {
                    this@NotificationKnowledgeLandingDialog.activityOrNull()?.let { activity ->
                        createNativeAd(activity, 1803, frameLayout, AdStyle.STYLE_REPORT)
                    }
                }
            }
            KNOWLEDGE_WATER, MEDIA_KNOWLEDGE_WATER -> {
                binding?.run {
                    this@NotificationKnowledgeLandingDialog.activityOrNull()?.let { activity ->
                        createNativeAd(activity, 1806, frameLayout, AdStyle.STYLE_REPORT)
                    }
                }
            }
            else -> {}
        }
    }
    
    companion object {
        /**
         * Shared by every instance; it must be set before the dialog is shown, because initView,
         * reportEntryStyle and quit all read it.
         */
        var pendingDialogInfo: KnowledgeContent? = null
    }
    
    override fun dismiss() {
        super.dismiss()
        // super.dismiss runs first, and the event is posted only after a failed ad, on the Common
        // mode bus keyed by AdPlaceholder's class name; without a registered bus nothing is
        // posted.
        if (shouldReportOnDismiss) {
            val event = AdPlaceholder()
            val mode = FlowBusMode.Common
            // Post the event on the common bus, keyed by the event's class name
            val bus = BusRegistry.getBus() as BusCore?
            if (bus != null) {
                if (mode.isLatest) {
                    bus.postLatest(mode.isSticky, AdPlaceholder::class.java.name, event)
                } else {
                    bus.post(mode.isSticky, AdPlaceholder::class.java.name, event)
                }
            }
        }
    }
    
    fun quit() {
        // Runs in lifecycleScope, so the suspended ad wait is cancelled with the dialog's
        // lifecycle. For example, a null ordinal, like any unmatched ordinal, falls back to 1802.
        lifecycleScope.launch {
            val targetAdType =
                when (pendingDialogInfo?.enumOrdinal) {
                    KNOWLEDGE_SPORT.ordinal, MEDIA_KNOWLEDGE_SPORT.ordinal -> 1802
                    KNOWLEDGE_RECIPE.ordinal, MEDIA_KNOWLEDGE_RECIPE.ordinal -> 1805
                    KNOWLEDGE_WATER.ordinal, MEDIA_KNOWLEDGE_WATER.ordinal -> 1807
                    else -> 1802
                }
            val activity = activityOrNull()
            // Without an activity no ad can be awaited, so the dialog closes at once.
            if (activity == null) {
                dismiss()
                return@launch
            }
            val showed: ResultState = awaitAd(
                activity = activity,
                adType = targetAdType
            )
            // Example: FAIL sets the flag, and because the result is terminal, dismiss then posts
            // the event; a non-terminal result leaves the dialog open for another tap.
            shouldReportOnDismiss = showed == ResultState.FAIL
            if (showed.isTerminalResult()) {
                dismiss()
            }
        }
    }
}
