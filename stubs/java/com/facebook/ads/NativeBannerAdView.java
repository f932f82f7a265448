// Stand-in for Facebook Audience Network, not served: renders a loaded native banner into a view of
// the given height. The stand-in never loads one, so the view is an empty box in the background
// colour.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeBannerAdView {
    private NativeBannerAdView() {
    }

    public enum Type {
        HEIGHT_50(50),
        HEIGHT_100(100),
        HEIGHT_120(120);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }

        public int getHeight() {
            return heightDp;
        }
    }

    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        FrameLayout view = new FrameLayout(context);
        int height = Math.round(type.getHeight() * context.getResources().getDisplayMetrics().density);
        view.setMinimumHeight(height);
        if (attributes != null) {
            view.setBackgroundColor(attributes.getBackgroundColor());
        }
        return view;
    }
}
