// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): the impression
// rules of an ad. Without rules the view need not be visible, is never covered, and one check
// counts.
package com.tp.common;

import android.view.View;

public class InnerImpressionUtils {
    public static boolean needViewVisible(Object rules) {
        return false;
    }

    public static boolean isCover(View view, Object rules, int imageWidth, int imageHeight) {
        return false;
    }

    public static int getValidCount(Object rules) {
        return 1;
    }
}
