package util;

/**
 * Set while the training screen's count-up animation runs, so a second tap does not start another.
 */
public final class AnimationGuard {
    public static boolean running;

    private AnimationGuard() {
    }
}
