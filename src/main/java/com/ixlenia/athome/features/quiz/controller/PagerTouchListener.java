/*
 * Turns touch gestures on the controller's pager into page turns between option pages. On
 * ACTION_DOWN it picks a direction from the touched corner, snapshots the current page index and
 * bitmap, and draws the neighbouring option onto rightCanvas. On ACTION_UP, a drag shorter than a
 * tenth of the pager width rolls those changes back. Alongside this, it keeps pager.touchPoint in
 * step with the finger and on release either starts the turn animation or parks the point at the
 * corner. The controller's fields are the shared state and are changed in place.
 */
package com.ixlenia.athome.features.quiz.controller;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ixlenia.athome.features.quiz.anim.Pager;

public final class PagerTouchListener implements View.OnTouchListener {
    public final QuizPortalCardBitmaps controller;

    public PagerTouchListener(QuizPortalCardBitmaps quizController) {
        this.controller = quizController;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        if (v == controller.pager) {
            Pager pager = controller.pager;
            // While the pager disables touch, every event is reported as unhandled and no state
            // changes.
            if (pager != null && pager.touchDisabled) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Pager pageView1 = controller.pager;
                if (pageView1 != null) {
                    pageView1.calcCornerXY(event.getX(), event.getY());
                }

                // This line and the next snapshot the current bitmap and index, so ACTION_UP can
                // restore both if the drag turns out too short.
                controller.overlayBitmap = controller.currentBitmap;

                controller.offsetY = controller.offsetX;

                if (controller.renderer != null) {
                    controller.leftCanvas.drawBitmap(controller.overlayBitmap, 0f, 0f, null);
                }

                Pager pageView = controller.pager;
                // A cornerX of 0 or less means going back to the previous option; anything greater
                // moves forward.
                boolean goBack = pageView != null && (pageView.cornerX > 0 ? 0 : 1) == 1;

                if (goBack) {
                    if (controller.offsetX == 0) {
                        return false;
                    }
                    Pager scroller = controller.pager;
                    if (scroller != null) {
                        Scroller mScroller = scroller.scroller;
                        if (!mScroller.isFinished()) {
                            mScroller.abortAnimation();
                        }
                    }
                    controller.drawOption(controller.rightCanvas, --controller.offsetX);
                } else {
                    // At the last option there is no next page. With optionCount 5 and offsetX 4,
                    // 4 + 1 == 5, so the gesture is refused before the index changes.
                    if (controller.offsetX + 1 == controller.optionCount) {
                        return false;
                    }
                    Pager scroller = controller.pager;
                    if (scroller != null) {
                        Scroller mScroller = scroller.scroller;
                        if (!mScroller.isFinished()) {
                            mScroller.abortAnimation();
                        }
                    }
                    controller.drawOption(controller.rightCanvas, ++controller.offsetX);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Pager pageView = controller.pager;
                // With a width of 1080 the threshold is 108, so a corner distance of 108 or less
                // counts as too short and the snapshot is restored.
                if (pageView != null && !(pageView.touchToCornerDistance > (pageView.width / 10))) {
                    // Drag too short: restore the previous page
                    controller.offsetX = controller.offsetY;
                    controller.currentBitmap = controller.overlayBitmap;
                }
            }
            Pager personInforView = controller.pager;
            if (personInforView != null) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    personInforView.touchPoint.x = event.getX();
                    personInforView.touchPoint.y = event.getY();
                    personInforView.postInvalidate();
                }
                PointF p = personInforView.touchPoint;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    p.x = event.getX();
                    p.y = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (personInforView.touchToCornerDistance > (personInforView.width / 10)) {
                        personInforView.startAnimation(personInforView.animationDuration);
                    } else {
                        // The touch point is parked just inside the corner, offset by 0.09 on each
                        // axis, and then redrawn by the postInvalidate below.
                        p.x = personInforView.cornerX - 0.09f;
                        p.y = personInforView.cornerY - 0.09f;
                    }
                    personInforView.postInvalidate();
                }
                // Any event that reaches here with a pager present is reported as handled,
                // including moves and releases.
                handled = true;
            }
        }
        return handled;
    }
}
