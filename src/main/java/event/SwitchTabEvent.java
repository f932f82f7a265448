package event;

/** Bus event asking the main pager to show another tab; the tab to show waits in pendingTab. */
public final class SwitchTabEvent {
    /** The tab the main pager shows next; the pager resets it to 0 once applied. */
    public static int pendingTab;
}
