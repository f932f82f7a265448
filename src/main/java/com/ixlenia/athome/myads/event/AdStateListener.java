/*
 * Callback contract that delivers a revenue value and a loading flag.
 */
package com.ixlenia.athome.myads.event;

public interface AdStateListener {
    void onRevenueUpdated(double revenue);

    void onLoadingChanged(boolean isLoading);
}
