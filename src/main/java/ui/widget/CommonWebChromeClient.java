/*
 * Mirrors a WebView's load progress onto the progress bar in the owning CommonWebActivity's
 * binding, animating each update.
 */
package ui.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixlenia.athome.framework.databinding.ActivityCommonWebBinding;
import com.ixlenia.athome.framework.widgetui.CommonWebActivity;

public final class CommonWebChromeClient extends WebChromeClient {
   public final CommonWebActivity activity;

   public CommonWebChromeClient(CommonWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      ((ActivityCommonWebBinding)this.activity.getBinding()).progressBar.setProgress(newProgress, true);
      // Progress runs from 0 to 100. At 100 the bar is hidden (8 is GONE), and any lower value,
      // such as a new page starting, makes it visible (0) again.
      if (newProgress >= 100) {
         ((ActivityCommonWebBinding)this.activity.getBinding()).progressBar.setVisibility(8);
      } else {
         ((ActivityCommonWebBinding)this.activity.getBinding()).progressBar.setVisibility(0);
      }
   }
}
