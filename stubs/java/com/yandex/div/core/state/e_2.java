// Stand-in for an R8-renamed Yandex DivKit internal (a div state path: its top-level state id and
// its (div id, state id) pairs), named only by the merged comparator eventcache.EventOrderComparator.
package com.yandex.div.core.state;

import java.util.List;

import kotlin.Pair;

public final class e_2 {
    public final long a;
    public final List<Pair<String, String>> b;

    public e_2(long a, List<Pair<String, String>> b) {
        this.a = a;
        this.b = b;
    }
}
