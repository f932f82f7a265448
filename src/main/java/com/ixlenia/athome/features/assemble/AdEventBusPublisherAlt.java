/*
 * Behaves the same as AdEventBusPublisher: on close or error it clears MyAdController.initialized
 * and posts a fresh AdEvent on the shared bus, and on show it does nothing.
 */
package com.ixlenia.athome.features.assemble;

import com.ixlenia.athome.myads.mgr.MyAdController;

import events.AdEvent;

public final class AdEventBusPublisherAlt implements com.ixlenia.athome.myads.event.NativeAdListener2 {
    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed() {
        // Cleared before the bus is fetched, so the reset holds even when the event is dropped.
        MyAdController.initialized = false;
        var adEvent = new AdEvent();
        var ec = com.common.android.flowbus.bus.FlowBusMode.Common;
        eventbus.EventBusCore bus = eventbus.EventBusProvider.get();

        // Without a bus, the event is dropped.
        if (bus == null) {
            return;

        }

        // Delivery follows the Common mode: latest mode routes through postLatest, otherwise post,
        // passing the mode's sticky flag.
        if (!ec.isLatest()) {
            bus.post(ec.isSticky(), AdEvent.class.getName(), adEvent);
        } else {
            bus.postLatest(ec.isSticky(), AdEvent.class.getName(), adEvent);
        }
    }

    @Override
    public final void onAdError() {
        MyAdController.initialized = false;
        AdEvent adEvent = new AdEvent();
        var ec = com.common.android.flowbus.bus.FlowBusMode.Common;
        eventbus.EventBusCore bus = eventbus.EventBusProvider.get();
        if (bus == null) {
            return;
        }

        if (!ec.isLatest()) {
            bus.post(ec.isSticky(), AdEvent.class.getName(), adEvent);
        } else {
            bus.postLatest(ec.isSticky(), AdEvent.class.getName(), adEvent);
        }
    }
}
