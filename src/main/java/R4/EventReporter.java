package R4;

import analytics.tracking.AdEvents;

/**
 * Ad funnel events (show, click, scene) per ad format; the reporters are AdEvents.EventReporter.
 */
public final class EventReporter {
    public static final class AdFormat {
        public static final AdEvents.EventReporter Open = AdEvents.EventReporter.Open;
        public static final AdEvents.EventReporter Interstitial = AdEvents.EventReporter.Interstitial;
    }
}
