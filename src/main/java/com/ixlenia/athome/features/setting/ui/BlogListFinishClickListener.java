/*
 * Closes the blog list screen when the given image view is clicked, but drops repeat clicks. The
 * time of the last handled click is kept as a tag on the image view, and each new click is checked
 * against it first.
 */
package com.ixlenia.athome.features.setting.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

public final class BlogListFinishClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final BlogListActivity activity;

    public BlogListFinishClickListener(ImageView imageView, BlogListActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageView target = this.imageView;
        long currentTime = SystemClock.elapsedRealtime();
        // Ignore clicks within 500 ms of the last handled one
        Object tag = target.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        // With no tag yet, the last time counts as 0. Example: handled at 10000 ms, a click at
        // 10300 gives 300 and is dropped, while one at 10600 gives 600 and finishes.
        if (currentTime - (l != null ? l.longValue() : 0L) < 500L) {
            return;
        }
        this.activity.finish();
        target.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
