package ext

import android.content.Context
import android.graphics.drawable.Drawable
import util.createShimmer

/** A new shimmer placeholder (see util.ShimmerDrawable). */
fun shimmerDrawable(context: Context): Drawable = context.createShimmer()
