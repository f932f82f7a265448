/*
 * Glide bitmap transformation that rounds a loaded image's corners by a fixed radius in pixels.
 * equals, hashCode and the disk cache key depend only on the radius, so instances with equal radii
 * count as one transformation for caching.
 */
package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import image.ImageTransform;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the corners of a loaded image by a radius in pixels. */
public final class RoundedCornerTransform extends BitmapTransformation implements ImageTransform {
    private static final byte[] ID_BYTES = "bitmap.RoundedCornerTransform".getBytes(StandardCharsets.UTF_8);

    public final int radius;

    public RoundedCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornerTransform && ((RoundedCornerTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCornerTransform.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class-name bytes are followed by the radius as four big-endian bytes, so radius 8
        // adds 00 00 00 08 and caches apart from radius 16.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
