// Stand-in for an obfuscated class of Yandex DivKit (not served): a value that is either a constant
// (nested b_3, whose b() is the value) or computed from an expression. The app only tells the two
// apart.
package com.yandex.div.json.expressions;

public abstract class b_2<T> {
    public static class b_3<T> extends b_2<T> {
        private final T value;

        public b_3(T value) {
            this.value = value;
        }

        public T b() {
            return value;
        }
    }
}
