/*
 * Animates a view's height over 300 ms and keeps the running animator in a view tag, so a new call
 * cancels the previous one before starting; makeBold applies fake bold to a TextView.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ViewAnimUtils {
    public static void animateHeight(View view, int endHeight, Function0 endCallback) {
        int startHeight = view.getHeight();
        if (startHeight == endHeight) {
            // At the target height the callback runs at once and no animator starts; endCallback
            // is invoked without a null check here.
            endCallback.invoke();
        } else {
            Object tag = view.getTag(2131362885);
            ValueAnimator previousAnim = tag instanceof ValueAnimator ? (ValueAnimator) tag : null;
            if (previousAnim != null) {
                // If the old animator is still running, cancelling also delivers its end event, so
                // the earlier caller's callback still runs.
                previousAnim.cancel();
            }

            ValueAnimator newAnim = ValueAnimator.ofInt(startHeight, endHeight);
            newAnim.setDuration(300L);
            newAnim.addUpdateListener(new HeightUpdateListener(view));
            newAnim.addListener(new RunOnEndListener(endCallback));
            newAnim.start();
            // The tag is kept after the animation ends; cancelling an ended animator on a later
            // call has no effect.
            view.setTag(2131362885, newAnim);
        }
    }

    public static final void makeBold(@NotNull TextView view) {
        view.getPaint().setFakeBoldText(true);
    }
}
