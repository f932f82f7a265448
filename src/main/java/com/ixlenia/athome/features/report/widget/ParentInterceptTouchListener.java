/*
 * Stops the parent of a touched ViewGroup from intercepting touches while a gesture is in
 * progress, and lets the parent intercept again once the gesture ends.
 */
package com.ixlenia.athome.features.report.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public final class ParentInterceptTouchListener implements View.OnTouchListener {

    @SuppressLint({"ClickableViewAccessibility"})
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        // Plain action codes are compared: 0 down, 1 up, 2 move, 3 cancel. Any other value returns
        // false and changes nothing.
        int action = event.getAction();
        if (action != 0) {
            // Up and cancel both reach the call that re-allows interception, so the parent gets
            // control back before the next gesture.
            if (action != 1) {
                if (action == 2) {
                    ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                } else if (action != 3) {
                    return false;
                }
            }
            ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(true);
        ((ViewGroup) v).onTouchEvent(event);
        // On down the view handles the event itself, and returning true claims the gesture. Later
        // move, up and cancel events then come to this listener.
        return true;
    }
}
