package com.ixlenia.athome.features.notification.controller;

/**
 * An hour window of a notification schedule: hours startHour up to, not including, endHour, with
 * at most limit sends a day inside it. Integer.MAX_VALUE (the two-argument form) means unlimited.
 */
public final class TimeWindow {
    public final int startHour;
    public final int endHour;
    public final int limit;

    public TimeWindow(int startHour, int endHour, int limit) {
        this.startHour = startHour;
        this.endHour = endHour;
        this.limit = limit;
    }

    public TimeWindow(int startHour, int endHour) {
        this(startHour, endHour, Integer.MAX_VALUE);
    }
}
