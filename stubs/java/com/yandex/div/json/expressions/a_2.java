// Stand-in for an obfuscated class of Yandex DivKit (not served): a list of constant values, held
// in field a.
package com.yandex.div.json.expressions;

import java.util.List;

public class a_2<T> implements c_2<T> {
    public final List<T> a;

    public a_2(List<T> a) {
        this.a = a;
    }
}
