/*
 * A Glide request listener that toggles one view in a quick-adapter row: visible when the drawable
 * loads, hidden when the load fails.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PosterLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final BaseViewHolder holder;

    public PosterLoadListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Shows view 2131362873 once a drawable arrives; Glide still sets the drawable.
        holder.setVisible(2131362873, true);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        holder.setVisible(2131362873, false);
        // Returning true tells Glide the failure is handled, so the target's own failure callback,
        // which would set an error drawable, is skipped.
        return true;
    }
}
