/*
 * Click listener on an image that scrolls the portal home list back to its top, ignoring taps that
 * come within 500 ms of the last accepted one.
 */
package com.ixlenia.athome.butt.home;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;

import app.ui.decor.TextStyler;

public final class ImageDebounceClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final PortalHomeFragment fragment;


    public ImageDebounceClickListener(ImageView imageView, PortalHomeFragment portalHomeFragment) {
        this.imageView = imageView;
        this.fragment = portalHomeFragment;
    }

    @Override
    public final void onClick(final View v) {
        long lastClickTime;
        // The last accepted time is kept in a view tag under a fixed key; a missing or non-Long
        // tag reads as 0, so a first tap is measured against time zero.
        Object tag = this.imageView.getTag(101010111);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        if ((Long)tag != null) {
            lastClickTime = (Long)tag;
        } else {
            lastClickTime = 0L;
        }
        // With a stored time of 20000 ms, a tap at 20400 ms is dropped and one at 20500 ms is
        // accepted, since 500 is not less than 500.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        PortalHomeListBinding binding = this.fragment.getBinding();
        if (binding != null) {
            TextStyler.scrollToTop(binding.recyclerView);
        }
        // The time is stored only after a tap is accepted, so dropped taps do not push the window
        // forward.
        this.imageView.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
