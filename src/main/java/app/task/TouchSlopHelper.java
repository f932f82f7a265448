/*
 * Starts a horizontal nested scroll on the parent once a touch has moved mostly sideways by at
 * least touchSlop, and stops it when the gesture ends. Events must arrive in order, because MOVE
 * measures from the point stored on DOWN.
 */
package app.task;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class TouchSlopHelper {
    public final float touchSlop;
    public float initialX;
    public float initialY;
    public boolean dragging;
    public final ViewGroup parent;

    public TouchSlopHelper(@NonNull ViewGroup mParent, float mTouchSlop) {

        this.parent = mParent;
        ViewCompat.setNestedScrollingEnabled(this.parent, true);
        this.touchSlop = mTouchSlop;
    }


    public final void onTouchEvent(@NonNull MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(event.getX() - initialX);
                float deltaY = Math.abs(event.getY() - initialY);
                // For example, with touchSlop 8 and DOWN at (0, 0), a MOVE to (10, 4) starts
                // dragging. A MOVE to (6, 1) stays below the slop, and (10, 12) is more vertical
                // than horizontal. The dragging flag means the scroll starts only once per
                // gesture.
                if (!dragging && deltaX >= touchSlop && deltaX > deltaY) {
                    dragging = true;
                    ViewCompat.startNestedScroll(parent, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                ViewCompat.stopNestedScroll(parent);
                break;
            default:
                break;
        }
    }
}
