/*
 * Sets a horizontal shader on the text paint at each draw, sized from the given text, not the
 * spanned range.
 */
package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** Paints the spanned text with a left-to-right gradient through colors across the whole text. */
public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    private final String text;
    private final int[] colors;

    public GradientSpan(String text, int[] colors) {
        this.text = text;
        this.colors = colors;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Example: text measuring 120 px gives a gradient from x 0 to 120, and CLAMP repeats the
        // edge colors beyond it.
        float width = paint.measureText(text);
        // LinearGradient needs two or more colors; one color paints plain, none changes nothing.
        if (colors.length < 2 || width <= 0f) {
            if (colors.length == 1) {
                paint.setColor(colors[0]);
            }
            return;
        }
        paint.setShader(new LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP));
    }
}
