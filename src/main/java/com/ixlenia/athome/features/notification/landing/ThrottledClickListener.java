/*
 * Throttles taps on an ImageView in the water landing dialog. Each accepted tap launches
 * NotificationWaterSetCoroutine on the dialog's lifecycle scope with the dialog and binding. The
 * time of the last accepted tap is kept in a tag on the view itself, so this state lives with the
 * view and not with the listener.
 */
package com.ixlenia.athome.features.notification.landing;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixlenia.athome.features.notification.databinding.LayoutLandingWaterBinding;

public final class ThrottledClickListener implements View.OnClickListener {
    public final ImageView view;
    public final NotificationWaterLandingDialog dialog;
    public final LayoutLandingWaterBinding binding;

    public ThrottledClickListener(ImageView imageView, NotificationWaterLandingDialog notificationWaterLandingDialog, LayoutLandingWaterBinding layoutLandingWaterBinding) {
        this.view = imageView;
        this.dialog = notificationWaterLandingDialog;
        this.binding = layoutLandingWaterBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long j;
        ImageView imageView = this.view;
        // The time of the last accepted click is kept in the view's tag; clicks within 500 ms are ignored.
        Object tag = imageView.getTag(101010111);
        // A missing tag, or one that is not a Long, leaves l2 null.
        Long l2 = null;
        if (tag instanceof Long) {
            l2 = (Long) tag;
        }
        if (l2 != null) {
            j = l2.longValue();
        } else {
            // With no stored time, the last click counts as time zero. Because elapsedRealtime
            // counts from boot, the first click is accepted once more than 500 ms have passed
            // since boot.
            j = 0;
        }
        // Example: with the last accepted tap at 10000 ms, a tap at 10300 gives 300 < 500 and is
        // dropped without updating the tag. A tap at 10600 gives 600 and goes through.
        if (SystemClock.elapsedRealtime() - j < 500) {
            return;
        }
        NotificationWaterLandingDialog notificationWaterLandingDialog = this.dialog;
        // The coroutine runs in the dialog's lifecycleScope, so it is cancelled when the dialog's
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(notificationWaterLandingDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationWaterSetCoroutine(notificationWaterLandingDialog, this.binding, null));
        // The stamp is written after launching and only for accepted taps, so the 500 ms window
        // runs from the last tap that did work.
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
