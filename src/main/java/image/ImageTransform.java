package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** A Glide bitmap transformation the app's image loader applies (e.g. rounded corners). */
public interface ImageTransform extends Transformation<Bitmap> {
}
