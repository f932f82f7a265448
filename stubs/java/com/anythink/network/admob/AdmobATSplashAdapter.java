// Stand-in for AnyThink's AdMob splash adapter (not served): the app only asks it for its unit-
// group record; the stand-in SDK never creates one.
package com.anythink.network.admob;

import com.anythink.core.common.h.bt;

public class AdmobATSplashAdapter {
    private bt unitGroupInfo;

    public bt getUnitGroupInfo() {
        return unitGroupInfo;
    }
}
