// Stand-in for the AnyThink (TopOn) SDK, not served: base of an ad object a custom adapter returns.
package com.anythink.core.api;

import java.util.Map;

public class BaseAd {
    private Map<String, Object> networkInfoMap;

    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) {
        this.networkInfoMap = networkInfoMap;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }
}
