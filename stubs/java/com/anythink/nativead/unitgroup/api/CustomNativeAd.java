// Stand-in for the AnyThink (TopOn) SDK, not served: the native ad object a custom adapter returns.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.BaseAd;

public class CustomNativeAd extends BaseAd {
}
