package adrequest

import app.ads.ui.AdDialog
import com.ixlenia.athome.myads.mgr.MyAdController

/**
 * Presents the native-ad dialog that MyAdController builds when a native ad pays more than the
 * interstitial: once the ad is ready the dialog is shown and its controller lays the ad out.
 */
class AdRequestHolder(owner: MyAdController) {

    /** The dialog this holder presents. */
    var dialog: AdDialog? = null

    /** True from a load request for the dialog until an ad is ready. */
    var requestPending = false
        private set

    fun notifyRequest() {
        requestPending = true
    }

    fun onAdLoaded() {
        requestPending = false
        val adDialog = dialog ?: return
        adDialog.dialog.show()
        adDialog.controller?.loadAd(adDialog.placementId)
    }
}
