// Stand-in for an internal of the Vungle SDK (not served): runs a block (on the main thread in the
// SDK; here where it is called).
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function0;

public class ThreadUtil {
    public static void a(Function0<?> block) {
        block.invoke();
    }
}
