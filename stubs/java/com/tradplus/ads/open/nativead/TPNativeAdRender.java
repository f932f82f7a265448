// Stand-in for the TradPlus SDK, not served: base of an app-side renderer that lays a native ad's
// parts into the app's own layout and names the views that count as ad assets and click targets.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class TPNativeAdRender {
    private final List<View> clickViews = new ArrayList<>();
    private ImageView imageView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView callToActionView;

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView nativeAdView);

    public List<View> getClickViews() {
        return clickViews;
    }

    public void setImageView(ImageView view, boolean clickable) {
        imageView = view;
        addClickView(view, clickable);
    }

    public void setIconView(ImageView view, boolean clickable) {
        iconView = view;
        addClickView(view, clickable);
    }

    public void setTitleView(TextView view, boolean clickable) {
        titleView = view;
        addClickView(view, clickable);
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        subTitleView = view;
        addClickView(view, clickable);
    }

    public void setCallToActionView(TextView view, boolean clickable) {
        callToActionView = view;
        addClickView(view, clickable);
    }

    private void addClickView(View view, boolean clickable) {
        if (clickable && view != null && !clickViews.contains(view)) {
            clickViews.add(view);
        }
    }
}
