package consent

import com.blankj.utilcode.util.Utils
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.ixlenia.athome.myads.ump.ConsentManager

/**
 * Outcome of one UMP consent-info refresh made before an ad is shown: decides whether the next
 * consent request shows the full consent form.
 */
class AdContext {

    /** While ads can't be requested yet, the next consent request uses the consent form. */
    fun onConsentUpdated() {
        val info = UserMessagingPlatform.getConsentInformation(Utils.getApp())
        ConsentManager.useConsentForm = !info.canRequestAds()
    }

    /** The refresh failed; the stored consent stays as it is and no form is forced. */
    fun onConsentFailed(error: FormError?) {
        ConsentManager.useConsentForm = false
    }
}
