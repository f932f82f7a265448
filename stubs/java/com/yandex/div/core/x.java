// Stand-in for an R8-renamed internal of Yandex DivKit (not served): a listener told when a view
// binding finished; it does nothing here.
package com.yandex.div.core;

public class x {
    public void a() {
    }
}
