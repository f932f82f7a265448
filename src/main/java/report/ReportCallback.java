package report;

import model.AdInfo;

/**
 * Events of one shown ad, reported to whoever showed it. Every method has a default, so a
 * listener overrides only what it needs; the alias names call on to the main ones (report ->
 * onAdShow -> onAdShown, submit -> onPaidRevenue -> onPaidEvent).
 */
public interface ReportCallback {
    /** The ad was shown (exposure). */
    default void report() {
        onAdShow();
    }

    default void onAdShow() {
        onAdShown();
    }

    default void onAdShown() {
    }

    default void onAdClicked() {
    }

    default void onAdClose() {
    }

    /** The ad unit finished and was released. */
    default void onComplete() {
    }

    default void onAdFailed() {
    }

    /** Revenue paid for the impression, with the ad's info. */
    default void submit(double value, AdInfo info) {
        onPaidRevenue(value, info);
    }

    default void onPaidRevenue(double revenue, AdInfo info) {
        onPaidEvent(revenue, info);
    }

    default void onPaidEvent(double value, AdInfo info) {
    }
}
