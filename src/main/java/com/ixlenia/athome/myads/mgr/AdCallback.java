/*
 * A callback with one no-argument action, perform, which returns nothing.
 */
package com.ixlenia.athome.myads.mgr;

public interface AdCallback {
    void perform();
}
