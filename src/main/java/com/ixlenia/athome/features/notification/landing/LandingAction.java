/*
 * Packages one of two landing-dialog actions as a Kotlin no-argument function, with type choosing
 * the branch. Type 0 shows a native ad in the quiz binding's topFrame when the dialog has a host
 * activity. Any other value asks the water dialog to show its report with the given binding.
 * dialog and binding must be of the classes that match type.
 */
package com.ixlenia.athome.features.notification.landing;

import com.ixlenia.athome.features.notification.databinding.LayoutLandingQuizBinding;
import com.ixlenia.athome.features.notification.databinding.LayoutLandingWaterBinding;
import com.ixlenia.athome.framework.ext.NativeAdExt;

import dialog.BaseDialog;

import fragment.FragmentExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.AdStyle;

public final class LandingAction implements Function0 {
    /**
     * Decides both branch and casts: 0 expects a quiz dialog and LayoutLandingQuizBinding, any
     * other value a water dialog and LayoutLandingWaterBinding.
     */
    public final int type;
    public final BaseDialog dialog;
    public final androidx.viewbinding.ViewBinding binding;

    public LandingAction(BaseDialog dialog, androidx.viewbinding.ViewBinding binding, int type) {
        this.type = type;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                NotificationQuizLandingDialog quizDialog = (NotificationQuizLandingDialog) this.dialog;
                androidx.fragment.app.FragmentActivity activity = FragmentExt.getHostActivity(quizDialog);
                // The ad needs an activity. Without a host activity this branch does nothing and
                // still returns Unit.
                if (activity != null) {
                    NativeAdExt.showNativeAd(activity, 1808, ((LayoutLandingQuizBinding) this.binding).topFrame,
                            AdStyle.STYLE_REPORT);
                }
                // Function0 requires an Object result. Unit.INSTANCE is the Kotlin no-value
                // result.
                return Unit.INSTANCE;
            }
            default:
                ((NotificationWaterLandingDialog) this.dialog).showReport((LayoutLandingWaterBinding) this.binding);
                return Unit.INSTANCE;
        }
    }
}
