// Stand-in for the AnyThink (TopOn) SDK, not served: details of a download confirmation (never
// sent).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
