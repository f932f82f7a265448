package listener;

import adapter.ConsentInfoAdapter;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ixlenia.athome.myads.ump.ConsentManager;
import com.ixlenia.athome.myads.ump.UmpFlags;

/**
 * Consent-info request failed: the consent flow ends here (no form is shown), so the flags that
 * hold back ads and repeat requests are cleared.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentInfoAdapter request;
    // Call-site tag of the shared listener; the consent message flow uses 18.
    public final int kind;

    public ConsentErrorListener(ConsentInfoAdapter request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        UmpFlags.consentEnabled = false;
        ConsentManager.INSTANCE.setConsentFlowRunning(false);
    }
}
