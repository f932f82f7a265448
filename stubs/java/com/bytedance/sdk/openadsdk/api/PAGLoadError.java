// Stand-in for the Pangle SDK, not served: the error every stand-in load answers with.
package com.bytedance.sdk.openadsdk.api;

public final class PAGLoadError {
    /** Pangle's "no ad" code. */
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MESSAGE = "No fill (stand-in SDK)";

    private PAGLoadError() {
    }
}
