package com.ixlenia.athome.butt.home

import com.ixlenia.athome.butt.updateModule.UpdateManager

/**
 * Coroutine for initializing dialogs on the main page
 */
suspend fun mainPageDialogInitCoroutine(controller: MainPageDialogController) {
    // Check for updates
    UpdateManager.fetchUpdateInfo()
    // When the server offers an update, the update dialog is shown and `initialized` stays unset. The
    // other main-page dialogs are not set up in that case.
    if (UpdateManager.updateInfo != null) {
        UpdateManager.showUpdateDialog(controller.activity.supportFragmentManager, true)
    } else {
        controller.initialized = true
        MainPageDialogController.initDialogs(controller)
    }
}
