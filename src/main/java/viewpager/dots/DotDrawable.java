/*
 * An empty GradientDrawable subclass that adds no state or behaviour, only a distinct type.
 */
package viewpager.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
