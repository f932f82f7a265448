/*
 * Horizontal ruler that the user drags or flings to pick a number under a fixed centre indicator.
 * A value exists in three forms: the float domain value, an integer scaled value (value × scale),
 * and a pixel scrollOffset in which each tick of stepSize scaled units is tickSpacing pixels wide.
 * Drags change scrollOffset and call syncValue. A release either starts a Scroller fling, which
 * computeScroll advances until it ends in snapToStep, or snaps at once. setRange and
 * setCurrentValue set the value from code.
 */
package com.ixlenia.athome.framework.widgetui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.ixlenia.athome.framework.R;

import listeners.FtValueChangeListener;

public class RuleView extends View {

    /**
     * Receives the domain value on every sync, snap and setRange.
     */
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    /**
     * Marker type only: a listener set here is cast to FtValueChangeListener before each call, so
     * it must be an instance of that class or a ClassCastException follows.
     */
    public interface OnFtValueChangedListener{}

    // --- Configurable fields from XML ---
    public final int backgroundColor;
    public final int lineColor;
    public final float lineWidth;
    public final float shortTickLength;
    public final float longTickLength;
    public final float longTickWidth;
    public final int textColor;
    public final float textSize;
    public final int indicatorColor;
    public final float indicatorWidth;
    public final float indicatorLength;
    /**
     * Pixel distance between neighbouring ticks, which are stepSize scaled units apart.
     */
    public final float tickSpacing;
    public final float labelGap;

    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    // --- Internal state ---
    public int viewWidth;
    public int centerX;
    public int lastX, lastY, downX;
    public boolean isDragging;

    public final Scroller scroller;
    public VelocityTracker velocityTracker;
    public final Paint linePaint;
    public final TextPaint textPaint;

    // --- Public value configuration ---
    public float minValue;
    public float maxValue;
    public float currentValue;
    public float step;
    /**
     * Multiplier from float values to integers; it also sets how many ticks lie between labelled
     * long ticks.
     */
    public int   scale;

    // --- Scale drawing parameters (domain → drawing) ---
    public int stepSize;    // scaled units per tick
    public int minScaled;   // minValue * scale
    public int maxScaled;   // maxValue * scale
    public int currentScaled;  // currentValue * scale
    public int edgePadding;    // visible width in scaled units

    // --- Pixel‑based state ---
    public float scrollOffset;  // current scroll position in px
    public float maxScroll;     // max scroll offset in px
    public OnValueChangedListener valueListener;
    public OnFtValueChangedListener ftValueListener;


    public RuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RuleView);
        backgroundColor   = array.getColor(R.styleable.RuleView_rv_bgColor, Color.parseColor("#f5f8f5"));
        lineColor         = array.getColor(R.styleable.RuleView_rv_lineColor, Color.LTGRAY);
        lineWidth         = array.getDimension(R.styleable.RuleView_rv_lineWidth, dpToPx(1));
        shortTickLength   = array.getDimension(R.styleable.RuleView_rv_shortTickLength, dpToPx(16));
        longTickLength    = array.getDimension(R.styleable.RuleView_rv_longTickLength, shortTickLength * 2f);
        longTickWidth     = array.getDimension(R.styleable.RuleView_rv_longTickWidth, lineWidth * 2f);
        textColor         = array.getColor(R.styleable.RuleView_rv_textColor, Color.BLACK);
        textSize          = array.getDimension(R.styleable.RuleView_rv_textSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        indicatorColor    = array.getColor(R.styleable.RuleView_rv_indicatorColor, Color.parseColor("#48b975"));
        indicatorWidth    = array.getDimension(R.styleable.RuleView_rv_indicatorWidth, dpToPx(3));
        indicatorLength   = array.getDimension(R.styleable.RuleView_rv_indicatorLength, dpToPx(35));

        minValue     = array.getFloat(R.styleable.RuleView_rv_minValue, 0f);
        maxValue     = array.getFloat(R.styleable.RuleView_rv_maxValue, 100f);
        currentValue = array.getFloat(R.styleable.RuleView_rv_currentValue, 50f);
        step         = array.getFloat(R.styleable.RuleView_rv_step, 0.1f);
        // The defaults give stepSize = (int)(0.1 × 10) = 1, so each tick is one scaled unit and
        // every tenth tick is a long labelled one.
        scale        = array.getInt(R.styleable.RuleView_rv_scale, 10);

        tickSpacing  = array.getDimension(R.styleable.RuleView_rv_tickSpacing, dpToPx(10));
        labelGap     = array.getDimension(R.styleable.RuleView_rv_labelGap, dpToPx(8));
        array.recycle();

        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop         = vc.getScaledTouchSlop();
        minFlingVelocity  = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity  = vc.getScaledMaximumFlingVelocity();

        // Domain→drawing calculations
        recalculate();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineWidth);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        scroller = new Scroller(context);
    }

    /**
     * Re‑compute scaled ints and pixel parameters when domain or scale changes.
     */
    public final void recalculate() {
        // With the defaults 0, 100, 50, step 0.1 and scale 10, this gives minScaled 0, maxScaled
        // 1000, currentScaled 500 and stepSize 1. Min and max are truncated, while the current
        // value is rounded.
        minScaled     = (int)(minValue     * scale);
        maxScaled     = (int)(maxValue     * scale);
        currentScaled = Math.round(currentValue * scale);
        // stepSize must come out at least 1, because it is a divisor in the offset formulas below
        // and in onDraw and snapToStep.
        stepSize      = (int)(step         * scale);

        // initialize scrollOffset & maxScroll in px
        scrollOffset = (currentScaled - minScaled) / stepSize * tickSpacing;
        // Integer division counts whole ticks before multiplying by the spacing; with tickSpacing
        // 30 px, the defaults give scrollOffset 15000 and maxScroll 30000.
        maxScroll    = (maxScaled - minScaled) / stepSize * tickSpacing;

        // edgePadding is the number of scaled units that fit across the view, e.g. 1080 px / 30 px
        // × 1 = 36; it stays 0 until a width is known.
        if (viewWidth != 0) {
            edgePadding = (int)(viewWidth / tickSpacing * stepSize);
        }
    }

    public final int dpToPx(float dp) {
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public final void computeScroll() {
        // Runs during drawing. While the Scroller is still moving, each frame only syncs the
        // value, and the invalidate in syncValue asks for the next frame. The frame in which the
        // fling reaches its final position snaps to a tick instead.
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() != scroller.getFinalX()) {
                scrollOffset = scroller.getCurrX();
                syncValue();
            } else {
                scrollOffset = scroller.getCurrX();
                snapToStep();
            }
        }
    }

    public final void snapToStep() {
        // Rounds the offset to the nearest tick: with tickSpacing 30 and scrollOffset 44, 44 / 30
        // ≈ 1.47 rounds to 1, so currentScaled = minScaled + 1 × stepSize.
        currentScaled = Math.round(scrollOffset / tickSpacing) * stepSize + minScaled;
        currentScaled = Math.min(Math.max(currentScaled, minScaled), maxScaled);
        // sync scrollOffset to exact tick
        scrollOffset = (currentScaled - minScaled) / stepSize * tickSpacing;
        currentValue = currentScaled / (float)scale;

        if (valueListener != null) {
            valueListener.onValueChanged(currentValue);
        }
        // Splits the scaled value into whole units and a remainder; with scale 12, currentScaled
        // 57 gives 4 and 9.
        if (ftValueListener != null) {
            ((FtValueChangeListener)ftValueListener).onFtValueChanged(currentScaled / scale, currentScaled % scale);
        }

        invalidate();
    }

    /**
     * Used while dragging or flinging: clamps the offset to 0..maxScroll but leaves it between
     * ticks, and truncates instead of rounding. The value therefore moves only once a whole tick
     * has passed the indicator, e.g. offset 59 with tickSpacing 30 still gives tick 1.
     */
    public final void syncValue() {
        // pixel → scaled → domain
        scrollOffset = Math.min(Math.max(scrollOffset, 0f), maxScroll);
        currentScaled = (int)(scrollOffset / tickSpacing) * stepSize + minScaled;
        currentValue = currentScaled / (float)scale;
        if (valueListener != null) {
            valueListener.onValueChanged(currentValue);
        }
        if (ftValueListener != null) {
           ((FtValueChangeListener)ftValueListener).onFtValueChanged(currentScaled / scale, currentScaled % scale);
        }
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given width in any mode. Height is capped at 80 dp only when the parent gives
        // an AT_MOST bound; otherwise the given height is used.
        int mode      = MeasureSpec.getMode(widthMeasureSpec);
        viewWidth     = MeasureSpec.getSize(widthMeasureSpec);
        int hMode     = MeasureSpec.getMode(heightMeasureSpec);
        int height    = MeasureSpec.getSize(heightMeasureSpec);
        if (hMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, dpToPx(80));
        }
        centerX = viewWidth / 2;
        // visible width in scaled units, if not set yet
        if (edgePadding == 0) {
            edgePadding = (int)(viewWidth / tickSpacing * stepSize);
        }
        setMeasuredDimension(viewWidth, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float labelY, labelX, lineX;
        int v, labelValue;
        String label;

        canvas.drawColor(backgroundColor);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        canvas.drawLine(0, lineWidth * 0.5f, viewWidth, lineWidth * 0.5f, linePaint);

        // 计算画布可见逻辑值范围
        int minScaledVisible = minScaled + ((int) scrollOffset - centerX) / (int) tickSpacing * stepSize - stepSize * 2;
        if (minScaledVisible < minScaled) minScaledVisible = minScaled;
        // Covers a screen width plus two ticks on each side, clipped to maxScaled, so partly
        // visible ticks at both edges are drawn.
        int maxScaledVisible = minScaledVisible + stepSize * 2 + edgePadding + stepSize * 2;
        if (maxScaledVisible > maxScaled) maxScaledVisible = maxScaled;

        // Pixel x of the first drawn tick, chosen so that the value at scrollOffset lands on
        // centerX; continuing the example, 540 − (15000 − 480 × 30) = −60.
        float leftPx = centerX - (scrollOffset - (minScaledVisible - minScaled) / stepSize * tickSpacing);
        // 每scale个刻度画一个大刻度和单位值
        int unitStep  = stepSize * scale;
        for (v = minScaledVisible, lineX = leftPx; v <= maxScaledVisible; v += stepSize, lineX += tickSpacing) {
            if (v % unitStep == 0) {
                // long tick and corresponding number
                linePaint.setStrokeWidth(longTickWidth);
                canvas.drawLine(lineX, 0, lineX, longTickLength, linePaint);
                // A long tick falls on each multiple of stepSize × scale, and its label is that
                // multiple's count, e.g. v = 500 with unitStep 10 shows 50.
                labelValue = v / unitStep;
                // Float.toString turns 50 into "50.0"; the trailing ".0" is removed to show "50".
                label = Float.toString(labelValue);
                if (label.endsWith(".0")) {
                    label = kotlin.text.StringsKt.dropLast(label, 2);
                }
                labelX = (lineX - textPaint.measureText(label) * 0.5f);
                labelY = longTickLength + labelGap + textSize;
                canvas.drawText(label, labelX, labelY, textPaint);
            } else {
                // short tick
                linePaint.setStrokeWidth(lineWidth);
                canvas.drawLine(lineX, 0, lineX, shortTickLength, linePaint);
            }
        }

        // 画指示器
        linePaint.setColor(indicatorColor);
        linePaint.setStrokeWidth(indicatorWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(centerX, 0, centerX, indicatorLength, linePaint);
        // The cap goes back to BUTT so that the next frame's tick lines are not drawn with round
        // ends.
        linePaint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();

        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = x;
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                if (!isDragging) {
                    int dy = y - lastY;
                    // Dragging starts only when the move is at least as horizontal as it is
                    // vertical and the finger has gone touchSlop pixels from where it pressed.
                    if (Math.abs(dx) >= Math.abs(dy) && Math.abs(x - downX) >= touchSlop) {
                        isDragging = true;
                        // Moving the finger right lowers the offset, which brings smaller values
                        // under the indicator.
                        scrollOffset += -dx;
                        syncValue();
                    }
                } else {
                    scrollOffset += -dx;
                    syncValue();
                }
                break;

            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int vx = (int)velocityTracker.getXVelocity();
                if (Math.abs(vx) >= minFlingVelocity) {
                    // Velocity is negated for the same reason as in the drag, and the fling is
                    // bounded to 0..maxScroll; computeScroll then drives it, while a slow release
                    // snaps at once.
                    scroller.fling(
                            (int)scrollOffset, 0,
                            -vx, 0,
                            0, (int)maxScroll,
                            0, 0
                    );
                    invalidate();
                } else {
                    snapToStep();
                }
                break;
        }

        lastX = x;
        lastY = y;
        return true;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }


    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Throws for values outside the range; otherwise animates to the value with the Scroller, and
     * computeScroll syncs on each frame and snaps on the last.
     */
    public void setCurrentValue(float value) {
        if (value < minValue || value > maxValue) {
            throw new IllegalArgumentException(
                    String.format("The currentValue of %f is out of range: [%f, %f]", value, minValue, maxValue));
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }

        currentValue = value;
        currentScaled = Math.round(currentValue * scale);
        float finalX = (currentScaled - minScaled) / stepSize * tickSpacing;
        int dx = (int)(finalX - scrollOffset);
        // Duration scales with distance, reaching 2000 ms for the full range; e.g. dx 3000 px with
        // maxScroll 30000 px gives 200 ms.
        int duration = 2000 * Math.abs(dx) / (int)(maxScroll);
        scroller.startScroll((int)scrollOffset, 0, dx, 0, duration);

        postInvalidate();
    }

    public void setOnFTValueChangedListener(OnFtValueChangedListener listener) {
        this.ftValueListener = listener;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueListener = listener;
    }

    /**
     * Clamps current into [min, max] first, so after the clamp the exception fires when min > max.
     * It then resets step to 0.1, recomputes the scaled state and notifies both listeners without
     * animating.
     */
    public final void setRange(float min, float max, float current, int scale) {
        current = current < min ? min : current;
        current = current > max ? max : current;
        if (min > max || current < min || current > max) {
            throw new IllegalArgumentException(
                    String.format("The given values are invalid, check firstly: minValue=%f, maxValue=%f, curValue=%s",
                            min, max, current));
        }

        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }

        minValue = min;
        maxValue = max;
        currentValue = current;
        step = 0.1f;
        this.scale = scale;

        recalculate();
        if (valueListener != null) {
            valueListener.onValueChanged(currentValue);
        }
        if (ftValueListener != null) {
            // whole feet and remaining inches
            int feet = (int)current;
            // Unlike snapToStep, this split reads the float value as feet plus a fraction of
            // twelve inches, e.g. 5.5 gives 5 and 6.
            int inch = Math.round((current - feet) * 12);
            ((FtValueChangeListener)ftValueListener).onFtValueChanged(feet, inch);
        }
        postInvalidate();
    }
}
