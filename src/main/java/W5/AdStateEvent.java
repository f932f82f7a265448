package W5;

/**
 * Bus event saying the ad layer changed state; state 1 means ads can be loaded now.
 */
public final class AdStateEvent {
    public final int state;

    public AdStateEvent(int state) {
        this.state = state;
    }
}
