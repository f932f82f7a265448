// Stand-in for the AnyThink (TopOn) SDK, not served: facts about a shown ad. The stand-in never
// fills an ad, so these only carry what their maker set.
package com.anythink.core.api;

import java.util.Collections;
import java.util.Map;

public class ATAdInfo {
    private final int networkFirmId;
    private final double ecpm;
    private final String placementId;
    private final Map<String, Object> extInfoMap;

    public ATAdInfo(int networkFirmId, double ecpm, String placementId, Map<String, Object> extInfoMap) {
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
        this.placementId = placementId;
        this.extInfoMap = extInfoMap != null ? extInfoMap : Collections.emptyMap();
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    /** Revenue of one impression in the currency's units (eCPM / 1000). */
    public double getPublisherRevenue() {
        return ecpm / 1000.0;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
