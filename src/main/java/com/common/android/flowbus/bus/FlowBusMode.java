package com.common.android.flowbus.bus;

/**
 * How an event travels on the flow bus: sticky events are kept for later observers, latest-only
 * events keep just the newest value for slow observers. Poster and observer use the same mode.
 */
public enum FlowBusMode {
    Common(false, false),
    Sticky(true, false),
    Latest(false, true),
    StickyLatest(true, true);

    private final boolean sticky;
    private final boolean latest;

    FlowBusMode(boolean sticky, boolean latest) {
        this.sticky = sticky;
        this.latest = latest;
    }

    public boolean isSticky() {
        return sticky;
    }

    public boolean isLatest() {
        return latest;
    }
}
