package statusevents;

/** Bus event: which home-feed content changed (primary and/or secondary section). */
public class StatusChange {
    public boolean primaryChanged;
    public boolean secondaryChanged;

    public StatusChange() {
    }

    public StatusChange(boolean primaryChanged, boolean secondaryChanged) {
        this.primaryChanged = primaryChanged;
        this.secondaryChanged = secondaryChanged;
    }
}
