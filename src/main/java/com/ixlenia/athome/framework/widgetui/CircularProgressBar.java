/*
 * Draws a round progress indicator as a FrameLayout with two children: a private RingView that
 * paints a grey track and a white arc, and a centred TextView showing the percentage. setProgress
 * and setMax store values in the outer fields that RingView reads in onDraw, then invalidate the
 * ring so it repaints. setProgress also rewrites the text. The arc sweeps clockwise from twelve
 * o'clock and stops at a full circle once progress reaches max.
 */
package com.ixlenia.athome.framework.widgetui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A round progress indicator: a ring filled clockwise from the top by progress/100, with the
 * whole-number percentage in its middle.
 */
public class CircularProgressBar extends FrameLayout {
    public static final int $stable = 0;
    public static final int DEFAULT_PROGRESS = 0;

    /** The percentage text in the middle. */
    public TextView progressText;

    /** The ring; kept square with side viewSize. */
    public View progressView;

    /** Side of the ring in px (the smaller side of this view once laid out). */
    public float viewSize;

    /**
     * RingView reads these two fields while drawing; max starts at 100, so progress is a plain
     * percentage until setMax changes it.
     */
    private float progress = DEFAULT_PROGRESS;
    private float max = 100f;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is added before the text, so FrameLayout draws the text on top of the ring.
        progressView = new RingView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER);
        progressText.setText(String.valueOf(DEFAULT_PROGRESS));
        addView(progressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewSize is set only here, after layout, and is 0 until the first size change.
        viewSize = Math.min(w, h);
    }

    public void setMax(int max) {
        // The clamp keeps max positive, so the divisions in setProgress and onDraw never divide by
        // zero; for example, setMax(0) gives max 1.
        this.max = max <= 0 ? 1f : max;
        progressView.invalidate();
    }

    /** Shows progress (0..max); the text shows it as a whole percentage. */
    public void setProgress(float progress) {
        this.progress = progress;
        // The cast truncates: progress 33.7 of max 100 shows "33", and progress 50 of max 200
        // shows "25". The text is not clamped, so progress 150 of 100 shows "150" while the ring
        // stays full.
        int percent = (int) (progress * 100f / max);
        progressText.setText(String.valueOf(percent));
        progressView.invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public float getProgress() {
        // Returns the raw value passed in, not the percentage shown.
        return progress;
    }

    private final class RingView extends View {
        private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        RingView(Context context) {
            super(context);
            // The stroke is 4 dp converted to pixels; at density 2 it is 8 px.
            float stroke = 4f * context.getResources().getDisplayMetrics().density;
            track.setStyle(Paint.Style.STROKE);
            track.setStrokeWidth(stroke);
            track.setColor(Color.LTGRAY);
            arc.setStyle(Paint.Style.STROKE);
            arc.setStrokeWidth(stroke);
            arc.setStrokeCap(Paint.Cap.ROUND);
            arc.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float inset = track.getStrokeWidth() / 2f;
            // Insetting by half the stroke keeps the stroke's outer edge inside the view. For a
            // 200x100 view with an 8 px stroke: size 100, inset 4, and bounds run from (54,4) to
            // (146,96), centred horizontally.
            float left = (getWidth() - size) / 2f + inset;
            float top = (getHeight() - size) / 2f + inset;
            bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
            canvas.drawOval(bounds, track);
            // The arc starts at -90 degrees, which is the top; progress 25 of max 100 sweeps 90
            // degrees.
            canvas.drawArc(bounds, -90f, 360f * Math.min(progress / max, 1f), false, arc);
        }
    }
}
