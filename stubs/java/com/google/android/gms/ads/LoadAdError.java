// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: why a load
// failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** AdRequest's "no fill" code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** The error every stand-in load answers with. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (stand-in SDK)", "com.google.android.gms.ads", null);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
