/*
 * Text and motion effects: setBold makes a TextView bold either by fake-bold painting or by
 * switching to a bold variant of its current typeface, and shakeView plays a shrinking horizontal
 * shake on a view group.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class ViewEffects {
    public static final void setBold(@NotNull TextView view, boolean useFakeBold) {
        if (useFakeBold) {
            view.getPaint().setFakeBoldText(true);
        } else {
            Typeface typeface = view.getTypeface();
            // Style 1 is Typeface.BOLD; the family of the current typeface is kept.
            Typeface boldTypeface = Typeface.create(typeface, 1);
            view.setTypeface(boldTypeface);
        }

    }

    public static final void shakeView(@NotNull ViewGroup group) {
        // Offsets shrink through 25, 15 and 6 pixels in alternating directions and end at 0, so
        // the group comes back to its place; the decelerate interpolator slows the motion toward
        // the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(group, "translationX", 0.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F);
        animator.setDuration(800L);
        animator.setStartDelay(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
