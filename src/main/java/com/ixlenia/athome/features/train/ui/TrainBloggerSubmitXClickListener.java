/*
 * Opens a browser on the link shown in the blogger page's tvX view when this text view is clicked,
 * ignoring clicks within 500 ms of the previous handled one.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixlenia.athome.features.train.databinding.TrainActivityBloggerBinding;

import app.util.UrlUtils;

public final class TrainBloggerSubmitXClickListener implements View.OnClickListener {
  public final TextView textView;

  public final TrainBloggerActivity activity;

  public TrainBloggerSubmitXClickListener(final TextView textView,
      final TrainBloggerActivity activity) {
    this.textView = textView;
    this.activity = activity;
  }

  @Override
  public final void onClick(View clickView) {
    Object object = textView.getTag(101010111);
    Long prevTime = null;
    if (object instanceof Long) {
      prevTime = (Long) object;
    }
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    // The tvX text is read at click time and goes through UrlUtils.ensureHttps before openBrowser,
    // so its current contents are used each time.
    this.activity.openBrowser(
            UrlUtils.ensureHttps(
            ((TrainActivityBloggerBinding) this.activity.getBinding()).tvX.getText().toString()));
    // Stamped after openBrowser returns; a click 200 ms later is ignored since 200 < 500.
    textView.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
