package com.ixlenia.athome.base.templatemodel

import androidx.room.q_2

import com.ixlenia.athome.base.tooler.BooleanPreference

object RateDialogState {
    var isRateDialogTrigger by BooleanPreference("isRateDialogTrigger", false)
    var isRateDialogShow by BooleanPreference("isRateDialogShow", false)
    lateinit var dbHelper: q_2

    //we only trigger one time
    fun markRateDialogTriggered() {
        // Persisted, so once set it stays true across launches; nothing here resets it.
        if (!isRateDialogTrigger) isRateDialogTrigger = true
    }

    /**
     * Shows the rate dialog (TemplateCallbacks.showRateDialog, set at start-up) once, and only
     * after something marked it triggered.
     */
    fun showRateDialogOnMain() {
        if (isRateDialogTrigger && !isRateDialogShow) {
            isRateDialogShow = true
            TemplateCallbacks.showRateDialog?.invoke()
        }
    }
}
