/*
 * Animator listener that hides its view once the animation ends; cancel, repeat and start do
 * nothing.
 */
package app.util;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final View view;

    public HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // 8 is View.GONE, so the view also stops taking layout space instead of just becoming
        // invisible.
        this.view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
