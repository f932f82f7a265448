/*
 * Draws one rating star filled to any fraction. Two ImageViews are stacked centred in the frame,
 * and each shows a StarDrawable inside a horizontal ClipDrawable. setPartialFilled splits their
 * image levels so the filled copy shows the start part and the empty copy shows the rest.
 * StarDrawable rebuilds its star path whenever its bounds change.
 */
package ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One star of a rating bar: a filled star clipped from the start over an empty star clipped from
 * the end. Image levels run from 0 to 10000.
 */
public class StarView extends FrameLayout {
    private static final int FILLED_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    public final ImageView filledView;
    public final ImageView emptyView;

    public StarView(Context context) {
        super(context);
        // This is 36 dp in pixels, e.g. 108 at density 3. It becomes each drawable's intrinsic
        // size, which the wrap-content views take.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        filledView = new ImageView(context);
        filledView.setImageDrawable(new ClipDrawable(new StarDrawable(FILLED_COLOR, size), Gravity.START, ClipDrawable.HORIZONTAL));
        emptyView = new ImageView(context);
        emptyView.setImageDrawable(new ClipDrawable(new StarDrawable(EMPTY_COLOR, size), Gravity.END, ClipDrawable.HORIZONTAL));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Added first, the empty star is drawn under the filled one. The copied LayoutParams give
        // each child its own object.
        addView(emptyView, params);
        addView(filledView, new LayoutParams(params));
        // A ClipDrawable at level 0 shows nothing, so without this call the empty star would stay
        // hidden.
        setPartialFilled(0f);
    }

    /** Fills fraction (0 to 1) of the star. */
    public void setPartialFilled(float fraction) {
        // The fraction is clamped to 0..1, then truncated: 0.3333 gives 3333, 1.7 gives 10000 and
        // -0.2 gives 0. The two levels sum to 10000, so the filled start part and the empty end
        // part together span the star.
        int level = (int) (Math.max(0f, Math.min(1f, fraction)) * 10000);
        filledView.setImageLevel(level);
        emptyView.setImageLevel(10000 - level);
    }

    /** A five-pointed star of one colour. */
    static final class StarDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private final Path path = new Path();

        StarDrawable(int color, int size) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            path.reset();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // Half the shorter side keeps the star inside its bounds: 108x108 gives an outer
            // radius of 54 and an inner one of 21.6.
            float outer = Math.min(bounds.width(), bounds.height()) / 2f;
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                // Ten vertices sit 36 degrees apart, the first straight up since canvas y grows
                // downward. Even ones are tips, odd ones are inner corners.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float radius = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
