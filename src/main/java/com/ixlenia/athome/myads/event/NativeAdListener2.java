package com.ixlenia.athome.myads.event;

/**
 * Callback of a full-screen ad shown for a page: shown, closed or failed (see AdLifecycleCallback).
 */
public interface NativeAdListener2 extends AdLifecycleCallback {
}
