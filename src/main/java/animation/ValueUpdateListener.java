package animation;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Animator update listener that hands each animated value to a callback (for example the train
 * timer text while the countdown is animated up).
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 callback;
    // Call-site tag of the shared listener; the train start animation uses 1.
    public final int kind;

    public ValueUpdateListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        callback.invoke(animation.getAnimatedValue());
    }
}
