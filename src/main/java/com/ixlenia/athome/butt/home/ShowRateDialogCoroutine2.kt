/*
 * Shows the rate dialog at most once, only when rate dialog mode is 0 and the trigger flag is set.
 */
package com.ixlenia.athome.butt.home

import com.ixlenia.athome.base.templatemodel.RateDialogState
import com.ixlenia.athome.base.templatemodel.TemplateCallbacks
import config.AppConfig

fun showRateDialogCoroutine2() {
    val config = AppConfig.getInstance().getRateDialogMode()
    if (config == 0) {
        val state = RateDialogState
        if (state.isRateDialogTrigger) {
            if (!state.isRateDialogShow) {
                TemplateCallbacks.showRateDialog?.invoke()
                // The shown flag is set even if no showRateDialog callback is registered, so later
                // calls skip it either way.
                state.isRateDialogShow = true
            }
        }
    }
}
