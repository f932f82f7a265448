/*
 * Shows the result dialog after a recipe is generated, then chains an interstitial ad to the
 * closing of the dialog. Three seconds after the view is read, a coroutine on the dialog's
 * lifecycleScope requests the ad and keeps the returned loader in adLoader. When the ad is closed
 * or fails, the callback dismisses the dialog, posts a FreshRecipleTabEvent on the event bus and
 * logs a success analytics event. onDestroyView releases the loader.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import ads.mediation.SecondaryBannerLoader
import analytics.Analytics
import base.BaseBindingDialog
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.recipe.databinding.DialogGenerateResultBinding
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleTabEvent
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.mgr.MyAdController
import eventbus.EventBusCore
import eventbus.EventBusProvider as EventBusHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecipeGenerateResultDialog : BaseBindingDialog<DialogGenerateResultBinding>() {

    override fun onReadView(view: View, bundle: Bundle?) {

        val window = dialog?.window
        if (window != null) {
            window.setDimAmount(0.4f)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            val color = Color.argb(1, 22, 22, 27)
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        dialog?.setOnKeyListener(ActionUpKeyListener(2))


        // Passing the CoroutineExceptionHandler key registers ExceptionLogger as this coroutine's
        // exception handler, so an uncaught failure in the block is printed. If the lifecycle is
        // destroyed during the delay, the scope is cancelled and no ad is requested.
        lifecycleScope.launch(ExceptionLogger(CoroutineExceptionHandler)) {

            delay(3000)

            adLoader = MyAdController.getInstance().showInterstitial(
                1301,
                requireActivity(),
                object : AdLifecycleCallback{
                    override fun onAdShown() {
                    }
                    override fun onAdClosed() {

                        // runCatching discards any exception. If dismiss or the bus throws, the
                        // remaining steps, including the analytics log, are skipped without
                        // notice.
                        runCatching {
                            dismiss()
                            // post FreshRecipleTabEvent, as latest or queued depending on the bus mode
                            val event = FreshRecipleTabEvent()
                            val mode = FlowBusMode.Common
                            // If the holder returns null, nothing is posted but analytics is still
                            // logged. A non-null value of another type throws here, and
                            // runCatching swallows it.
                            val bus = EventBusHolder.get() as EventBusCore?
                            if (bus != null) {
                                // Both branches key the event by the event class's fully qualified
                                // name, so only subscribers registered under that name receive it.
                                if (mode.isLatest) {
                                    bus.postLatest(mode.isSticky, FreshRecipleTabEvent::class.java.name, event)
                                } else {
                                    bus.post(mode.isSticky, FreshRecipleTabEvent::class.java.name, event)
                                }
                            }

                            Analytics.log("diet_createpage_success", null)
                        }
                    }

                    // Repeats the onAdClosed steps, so the result flow finishes the same way
                    // whether the ad is shown or fails.
                    override fun onAdError() {

                        runCatching {
                            dismiss()
                            // post FreshRecipleTabEvent, as latest or queued depending on the bus mode
                            val event = FreshRecipleTabEvent()
                            val mode = FlowBusMode.Common
                            val bus = EventBusHolder.get() as EventBusCore?
                            if (bus != null) {
                                if (mode.isLatest) {
                                    bus.postLatest(mode.isSticky, FreshRecipleTabEvent::class.java.name, event)
                                } else {
                                    bus.post(mode.isSticky, FreshRecipleTabEvent::class.java.name, event)
                                }
                            }

                            Analytics.log("diet_createpage_success", null)
                        }

                    }
                },
                0,
            )
        }
    }

    /**
     * Stays null until the delayed coroutine has requested the ad.
     */
    var adLoader: SecondaryBannerLoader? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The null-safe call skips cleanup when the view is destroyed before the three-second
        // delay has produced a loader.
        adLoader?.destroy()
    }
}
