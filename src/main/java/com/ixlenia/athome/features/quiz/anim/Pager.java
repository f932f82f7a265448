package com.ixlenia.athome.features.quiz.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Page-flip view: the page under leftBitmap is folded away from the grabbed corner towards
 * touchPoint, showing rightBitmap beneath. The fold line is the perpendicular bisector of the
 * corner and the touch point. PagerTouchListener moves the touch point; startAnimation finishes a
 * flip.
 */
public class Pager extends View {
    /** While true the listener lets touches through without flipping. */
    public boolean touchDisabled;

    /** The corner the flip starts from: 0 or the width, 0 or the height. */
    public float cornerX;
    public float cornerY;

    public final Scroller scroller;

    /** Size of the view, set when it is laid out. */
    public int width;
    public int height;

    /** Distance from the touch point to the grabbed corner, updated on every draw. */
    public float touchToCornerDistance;

    public final PointF touchPoint = new PointF();

    /** Length of the finishing flip in ms. */
    public int animationDuration = 400;

    /** The current page and the page beneath it. */
    public Bitmap leftBitmap;
    public Bitmap rightBitmap;

    private final Path clip = new Path();

    public Pager(Context context) {
        this(context, null);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        touchPoint.set(w, h);
        cornerX = w;
        cornerY = h;
    }

    /** Picks the corner nearest to (x, y). */
    public void calcCornerXY(float x, float y) {
        cornerX = x <= width / 2f ? 0f : width;
        cornerY = y <= height / 2f ? 0f : height;
    }

    /** Finishes the flip: the touch point travels past the opposite edge in duration ms. */
    public void startAnimation(int duration) {
        float endX = cornerX > 0 ? -width : 2f * width;
        int startX = (int) touchPoint.x;
        int startY = (int) touchPoint.y;
        scroller.startScroll(startX, startY, (int) endX - startX, (int) cornerY - startY, duration);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            touchPoint.x = scroller.getCurrX();
            touchPoint.y = scroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dx = cornerX - touchPoint.x;
        float dy = cornerY - touchPoint.y;
        touchToCornerDistance = (float) Math.hypot(dx, dy);
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, 0f, 0f, null);
        }
        if (leftBitmap == null) {
            return;
        }
        if (touchToCornerDistance < 1f) {
            canvas.drawBitmap(leftBitmap, 0f, 0f, null);
            return;
        }
        // Keep the part of the page on the touch side of the fold line.
        float mx = (cornerX + touchPoint.x) / 2f;
        float my = (cornerY + touchPoint.y) / 2f;
        List<PointF> kept = keepHalfPlane(mx, my, dx, dy);
        if (kept.size() < 3) {
            return;
        }
        clip.reset();
        clip.moveTo(kept.get(0).x, kept.get(0).y);
        for (int i = 1; i < kept.size(); i++) {
            clip.lineTo(kept.get(i).x, kept.get(i).y);
        }
        clip.close();
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawBitmap(leftBitmap, 0f, 0f, null);
        canvas.restore();
    }

    /** The view rectangle cut to the points p with (p - m) . (nx, ny) <= 0. */
    private List<PointF> keepHalfPlane(float mx, float my, float nx, float ny) {
        PointF[] rect = {
                new PointF(0f, 0f), new PointF(width, 0f),
                new PointF(width, height), new PointF(0f, height)
        };
        List<PointF> out = new ArrayList<>();
        for (int i = 0; i < rect.length; i++) {
            PointF a = rect[i];
            PointF b = rect[(i + 1) % rect.length];
            float da = (a.x - mx) * nx + (a.y - my) * ny;
            float db = (b.x - mx) * nx + (b.y - my) * ny;
            if (da <= 0f) {
                out.add(a);
            }
            if ((da < 0f && db > 0f) || (da > 0f && db < 0f)) {
                float t = da / (da - db);
                out.add(new PointF(a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)));
            }
        }
        return out;
    }
}
