// Stand-in for the AnyThink (TopOn) SDK, not served: the constants the app names.
package com.anythink.core.api;

public final class ATAdConst {
    private ATAdConst() {
    }

    public enum CURRENCY {
        USD,
        RMB,
        RMB_CENT
    }
}
