package com.ixlenia.athome.features.discover.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PosterLoadListener implements p1.g_2<Drawable> {
    public final BaseViewHolder holder;

    public PosterLoadListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void g(Drawable drawable) {
        // Shows view 2131362873 once a drawable arrives.
        holder.setVisible(2131362873, true);
    }

    @Override
    public final boolean j(Z0.p_2 exception) {
        // Hides the same view on failure and returns true.
        holder.setVisible(2131362873, false);
        return true;
    }
}
