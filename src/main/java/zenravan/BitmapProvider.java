/*
 * A source that may return a bitmap or null, plus an empty nested marker interface.
 */
package zenravan;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {

    @Nullable
    Bitmap getBitmap();

    interface BitmapProviderToken {
    }
}
