// Stand-in for an obfuscated class of Yandex DivKit (not served): a list of expression values.
package com.yandex.div.json.expressions;

public interface c_2<T> {
}
