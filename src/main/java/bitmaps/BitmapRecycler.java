package bitmaps;

import android.graphics.Bitmap;

/** Frees a bitmap's pixel memory once it is no longer drawn; recycling twice is harmless. */
public final class BitmapRecycler {

    private BitmapRecycler() {
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
