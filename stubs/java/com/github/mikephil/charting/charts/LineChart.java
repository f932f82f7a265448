// Stand-in for MPAndroidChart's LineChart (not served): draws each data set's points as a polyline
// (with circles and an optional fill below it) inside the axes, plus the axes' labels, grid lines
// and limit lines. No touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends ViewGroup implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * The right axis and the legend can be set up but are never drawn, unlike MPAndroidChart,
     * which draws both by default; the y range comes from the left axis alone.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private LineData data;
    /**
     * These four flags are stored but never read, since the stub has no touch handling, unlike
     * MPAndroidChart, which drags, scales and pinch-zooms by them.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private int borderColor = Color.BLACK;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /** Recomputes the drawn ranges from the data and the axes, then redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        calcRanges();
        invalidate();
    }

    /** The stand-in does not animate: the chart is redrawn in its final state. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    public float getYChartMin() {
        return yMin;
    }

    @Override
    public float getYChartMax() {
        return yMax;
    }

    /**
     * The y range is the exact data minimum and maximum (or the left axis's custom bounds);
     * MPAndroidChart also adds the axis's top and bottom spacing, so here the lines reach the
     * content edges.
     */
    private void calcRanges() {
        boolean hasData = data != null && data.getEntryCount() > 0;
        xMin = hasData ? data.getXMin() : 0f;
        xMax = hasData ? data.getXMax() : 1f;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : (hasData ? data.getYMin() : 0f);
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : (hasData ? data.getYMax() : 1f);
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        if (yMax <= yMin) {
            yMin -= 1f;
            yMax += 1f;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calcRanges();
        boolean drawLeft = axisLeft.isEnabled();
        boolean drawX = xAxis.isEnabled();
        // TOP_INSIDE is laid out like TOP and every other position like BOTTOM, so labels never go
        // inside the chart or on both sides, unlike MPAndroidChart.
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;

        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftOffset = dp(8);
        if (drawLeft) {
            for (int i = 0; i < axisLeft.getLabelCount(); i++) {
                String label = axisLeft.getFormattedLabel(labelValue(axisLeft, yMin, yMax, i));
                leftOffset = Math.max(leftOffset, textPaint.measureText(label) + dp(8));
            }
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = drawX ? textPaint.getTextSize() + dp(6) : 0f;
        content.set(getPaddingLeft() + leftOffset,
                getPaddingTop() + dp(10) + (xAtTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - dp(10),
                getHeight() - getPaddingBottom() - dp(4) - (xAtTop ? 0f : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        if (drawLeft) {
            drawYAxis(canvas);
        }
        if (drawX) {
            drawXAxis(canvas, xAtTop);
        }
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                drawDataSet(canvas, set);
            }
        }
        // Only the left axis's limit lines are drawn; MPAndroidChart also draws those of the x
        // axis and the right axis.
        drawLimitLines(canvas, axisLeft);
        drawDescription(canvas);
    }

    /**
     * Labels are spaced evenly from min to max, so they need not be round; MPAndroidChart picks
     * rounded intervals unless the count is forced. For example, min 0, max 7 and five labels give
     * 0, 1.75, 3.5, 5.25 and 7.
     */
    private static float labelValue(AxisBase axis, float min, float max, int index) {
        int count = axis.getLabelCount();
        return min + (max - min) * index / (count - 1);
    }

    private void drawYAxis(Canvas canvas) {
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(1));
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            float value = labelValue(axisLeft, yMin, yMax, i);
            float y = toY(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                // Grid lines use a fixed light grey and the axis line below a fixed grey, unlike
                // MPAndroidChart, which uses the axis's grid and axis-line colours.
                paint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(axisLeft.getFormattedLabel(value), content.left - dp(4),
                    y + textPaint.getTextSize() / 3f, textPaint);
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas, boolean atTop) {
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(1));
        float baseline = atTop ? content.top - dp(4) : content.bottom + dp(2) + textPaint.getTextSize();
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            float value = labelValue(xAxis, xMin, xMax, i);
            float x = toX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            canvas.drawText(xAxis.getFormattedLabel(value), x, baseline, textPaint);
        }
        paint.setColor(Color.GRAY);
        float axisY = atTop ? content.top : content.bottom;
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toX(e.getX()), toY(e.getY()));
            } else {
                path.lineTo(toX(e.getX()), toY(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            drawFill(canvas, set);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            float radius = dp(set.getCircleRadius());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toX(e.getX());
                float y = toY(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set) {
        IFillFormatter formatter = set.getFillFormatter();
        float fillValue = formatter != null ? formatter.getFillLinePosition(set, this) : yMin;
        float fillY = Math.max(content.top, Math.min(content.bottom, toY(fillValue)));
        Entry first = set.getEntryForIndex(0);
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        Path fill = new Path(path);
        fill.lineTo(toX(last.getX()), fillY);
        fill.lineTo(toX(first.getX()), fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        int save = canvas.save();
        canvas.clipPath(fill);
        if (drawable != null) {
            drawable.setBounds(new Rect((int) content.left, (int) content.top, (int) content.right, (int) content.bottom));
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // The fill alpha is fixed at 85 of 255 over the fill colour, whatever the data set
            // asks for; MPAndroidChart applies the set's own fill alpha.
            paint.setColor((set.getFillColor() & 0x00FFFFFF) | (85 << 24));
            canvas.drawRect(content, paint);
        }
        canvas.restoreToCount(save);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = toY(line.getLimit());
            if (y < content.top || y > content.bottom) {
                continue;
            }
            float[] dash = line.getDash();
            paint.setPathEffect(dash == null ? null
                    : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setColor(line.getLineColor());
            path.reset();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            textPaint.setColor(line.getTextColor());
            textPaint.setTextSize(dp(line.getTextSize()));
            LimitLine.LimitLabelPosition pos = line.getLabelPosition();
            boolean right = pos == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = pos == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || pos == LimitLine.LimitLabelPosition.LEFT_TOP;
            textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? content.right - dp(4) : content.left + dp(4);
            float textY = top ? y - dp(4) : y + textPaint.getTextSize() + dp(2);
            canvas.drawText(label, x, textY, textPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText().isEmpty()) {
            return;
        }
        textPaint.setColor(description.getTextColor());
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(10),
                getHeight() - getPaddingBottom() - dp(10), textPaint);
    }
}
