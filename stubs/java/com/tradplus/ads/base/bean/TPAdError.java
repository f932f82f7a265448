// Stand-in for the TradPlus SDK, not served by any registry: an error code and message.
package com.tradplus.ads.base.bean;

public class TPAdError {
    /** Code the stand-in reports for every load: nothing to show. */
    public static final int NO_FILL = 7;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static TPAdError noFill() {
        return new TPAdError(NO_FILL, "No fill (stand-in SDK)");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "TPAdError{" + errorCode + ", " + errorMsg + "}";
    }
}
