// Stand-in for the AnyThink (TopOn) SDK, not served: called when the GDPR consent dialog closes.
package com.anythink.core.api;

public interface ATGDPRConsentDismissListener {
    void onDismiss();
}
