/*
 * Closes the given CommonWebActivity by calling finish whenever the view it is attached to is
 * clicked.
 */
package ui.widget;

import android.view.View;

import com.ixlenia.athome.framework.widgetui.CommonWebActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final CommonWebActivity activity;

   public FinishClickListener(CommonWebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }
}
