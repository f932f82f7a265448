/*
 * Three outcomes a result can take: success, failure, or close clicked.
 */
package com.ixlenia.athome.framework.ext;

public enum ResultState {
    SUCCESS,
    FAIL,
    CLICK_CLOSE
}
