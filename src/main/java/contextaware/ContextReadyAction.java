package contextaware;

/**
 * Set-up step an activity runs once its context is available (before onCreate's body), e.g. the
 * one-time Hilt injection of the screen.
 */
public interface ContextReadyAction {
    void run();
}
