// Stand-in for the AnyThink (TopOn) SDK, not served: an error with a string code and a description.
package com.anythink.core.api;

public class AdError {
    /** Code the stand-in reports for every load: nothing to show. */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "No fill (stand-in SDK)");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", desc=" + desc + "}";
    }
}
