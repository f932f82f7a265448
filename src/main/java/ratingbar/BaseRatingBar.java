package ratingbar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * A row of five stars that the user rates by touching; whole stars by default. Subclasses decide
 * how the stars are filled when the rating changes.
 */
public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public final ArrayList<StarView> starViews = new ArrayList<>();
    /** Token shared by the star runnables a fill posts, so a new fill can cancel them at once. */
    public final Object runnableToken = new Object();
    public Handler handler;
    public Runnable scaleRunnable;

    private final int numStars = 5;
    private final float stepSize = 1f;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= numStars; i++) {
            StarView star = new StarView(context);
            star.setTag(i);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            addView(star, params);
            starViews.add(star);
        }
        fillRatingBar(0f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, newRating));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        fillRatingBar(rating);
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    /** Shows rating on the stars: full stars, then the partly filled one, then empty ones. */
    public void fillRatingBar(float rating) {
        for (StarView star : starViews) {
            int position = (Integer) star.getTag();
            star.setPartialFilled(Math.max(0f, Math.min(1f, rating - (position - 1))));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()), true);
                return true;
            default:
                return true;
        }
    }

    /** The rating for a touch at x, rounded up to the step size. */
    private float ratingAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return rating;
        }
        float fromStart = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? getWidth() - getPaddingRight() - x
                : x - getPaddingLeft();
        float raw = fromStart / width * numStars;
        float stepped = (float) Math.ceil(raw / stepSize) * stepSize;
        return Math.max(stepSize, stepped);
    }
}
