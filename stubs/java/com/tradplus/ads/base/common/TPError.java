// Stand-in for the TradPlus SDK, not served: the error a network adapter reports to TradPlus.
package com.tradplus.ads.base.common;

public class TPError {
    public static final String NETWORK_NO_FILL = "Network No Fill";

    private final String errorType;

    public TPError(String errorType) {
        this.errorType = errorType;
    }
}
