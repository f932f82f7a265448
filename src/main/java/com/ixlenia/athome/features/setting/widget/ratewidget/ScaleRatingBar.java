/*
 * Fills the star views of a rating bar for a given rating. Stars above the rating rounded up are
 * emptied at once, and each star at or below it gets a StarScaleRunnable posted on a shared
 * Handler under one token, so a later fill can cancel work still pending from an earlier one.
 */
package com.ixlenia.athome.features.setting.widget.ratewidget;

import ratingbar.BaseRatingBar;
import ratingbar.StarScaleRunnable;
import ratingbar.StarView;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Rating bar whose filled stars are scaled in one after another.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void fillRatingBar(float rating) {
        // Pending runnables from a previous fill are removed by token, so an older rating cannot
        // keep animating after a new one. This is skipped until a runnable has been created.
        if (scaleRunnable != null) {
            handler.removeCallbacksAndMessages(runnableToken);
        }
        for (StarView v : (ArrayList<StarView>) starViews) {
            int pos = (Integer) v.getTag();
            double ceil = Math.ceil(rating);
            // Example: a rating of 2.3 gives a ceiling of 3, so stars tagged 4 and 5 are cleared
            // here, and stars 1 to 3 are scheduled with both 2.3 and 3.
            if (pos > ceil) {
                // Drawable levels run from 0 to 10000, so this hides the filled layer completely
                // and shows the empty layer in full.
                v.filledView.setImageLevel(0);
                v.emptyView.setImageLevel(10000);
            } else {
                scaleRunnable = new StarScaleRunnable(this, pos, ceil, v, rating);
                // The handler is created the first time a star needs scheduling.
                if (handler == null) {
                    handler = new Handler();
                }
                // Each star is posted 15 ms past the uptime read on its own loop pass, tagged with
                // runnableToken so the removal above can find it.
                handler.postAtTime(scaleRunnable, runnableToken, SystemClock.uptimeMillis() + 15);
            }
        }
    }
}
