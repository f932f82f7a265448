/*
 * Animator listener that clears the shared TimeUtils.animating flag when an animation is cancelled
 * or ends, and on end also runs an optional callback. Android reports a cancelled animator's end
 * as well, so the callback still runs after a cancel. Repeat and start do nothing.
 */
package app.util;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final Function0<Unit> endCallback;

    public CallbackAnimatorListener(Function0<Unit> endCallback) {
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        TimeUtils.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TimeUtils.animating = false;

        Function0<Unit> endCallback = this.endCallback;
        // A null callback is skipped, so the listener can also serve only to reset the flag.
        if (endCallback != null) {
            endCallback.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
