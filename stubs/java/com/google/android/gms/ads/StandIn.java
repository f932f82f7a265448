// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: the stand-in's
// own setting and its placeholder ad. A load fills with a plain placeholder ad unless the system
// property athome.ads.noFill is "true" or lists admob (standin.AdNetworks), in which case loads answer no fill. A full-screen
// placeholder is a solid view with the word "Ad" over the activity's window, closed by its close
// control.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    /** The price every placeholder fill reports, in micros of USD (0.5 USD per mille). */
    public static final long PRICE_MICROS = 500;

    private StandIn() {
    }

    /** Whether loads answer no fill (system property athome.ads.noFill). */
    public static boolean noFill() {
        return standin.AdNetworks.noFill("admob");
    }

    /** A solid view with the word "Ad". */
    public static TextView placeholder(android.content.Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4f));
        return ad;
    }

    /** Shows a full-screen placeholder over activity; onClose runs once its close control is tapped. */
    public static View showFullScreen(Activity activity, Runnable onClose) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout screen = new FrameLayout(activity);
        screen.setClickable(true);
        screen.addView(placeholder(activity), new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        screen.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            decor.removeView(screen);
            onClose.run();
        });
        decor.addView(screen, new ViewGroup.LayoutParams(-1, -1));
        return screen;
    }

    /**
     * A full-screen placeholder ad as the SDK hands it out: show calls the callbacks in the SDK's
     * order (showed, impression, paid event; dismissed once the close control is tapped).
     */
    public static final class FullScreen {
        public final ResponseInfo responseInfo = new ResponseInfo(new AdapterResponseInfo("stand-in"));
        private FullScreenContentCallback callback;
        private OnPaidEventListener paidListener;
        private boolean shown;

        public void setCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void setPaidListener(OnPaidEventListener listener) {
            this.paidListener = listener;
        }

        public void show(Activity activity) {
            FullScreenContentCallback cb = callback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            showFullScreen(activity, () -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
            if (cb != null) cb.onAdShowedFullScreenContent();
            if (cb != null) cb.onAdImpression();
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", PRICE_MICROS));
        }
    }
}
