package J;

/**
 * System-bar insets of a view, in pixels.
 */
public final class InsetsData {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsData(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
