// Stand-in for an R8-renamed internal of Yandex DivKit (not served): a pending-binding holder whose
// listeners (b.b) are told once, after which k is cleared.
package com.yandex.div.core.view2;

import com.yandex.div.core.x;

import java.util.ArrayList;
import java.util.List;

public class S_2 {
    public final Listeners b = new Listeners();
    public boolean k;

    public static class Listeners {
        public final List<x> b = new ArrayList<>();
    }
}
