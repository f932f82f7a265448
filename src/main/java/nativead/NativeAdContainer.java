/*
 * Holds references to the six views of a native ad layout so the ad code can fetch each one by
 * role. Setters only record a reference and never add the view as a child, so placing the views
 * inside the frame is left to the caller. Setting a slot again replaces the earlier view.
 */
package nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that holds one native ad layout and tells the ad network which of its views is the
 * title, body, icon, call-to-action, media and ad-flag view.
 */
public class NativeAdContainer extends FrameLayout {
    /**
     * Each slot stays null until its setter runs.
     */
    private View titleView;
    private View descView;
    private View adIconView;
    private View callToActionView;
    private View mediaView;
    private View adFlagView;

    /**
     * With only this constructor, the frame cannot be inflated from XML, which needs a Context and
     * AttributeSet constructor.
     */
    public NativeAdContainer(Context context) {
        super(context);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public View getAdIconView() {
        return adIconView;
    }

    public void setAdIconView(View view) {
        adIconView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public View getAdFlagView() {
        return adFlagView;
    }

    public void setAdFlagView(View view) {
        adFlagView = view;
    }
}
