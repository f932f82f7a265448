/*
 * Animator listener that runs an optional callback when an animation ends;
 * ViewAnimUtils.animateHeight attaches it so the caller learns when the height change finishes.
 * Unlike CallbackAnimatorListener, it leaves TimeUtils.animating untouched.
 */
package app.util;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class RunOnEndListener implements Animator.AnimatorListener {
    public final Function0 callback;

    public RunOnEndListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Function0 callback = this.callback;
        // A null callback is skipped.
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
