/*
 * Packages one of two ad-showing actions as a Kotlin no-argument function, with type choosing the
 * branch. The meaning of first and second depends on type. For 0, first is a quiz-result dialog
 * and second its binding, and a native ad goes into headerFrame. For any other value, first is a
 * FrameLayout and second a TrainActionActivity, and a banner is shown.
 */
package com.ixlenia.athome.features.notification.landing;

import base.BaseBindingActivity;

import android.view.View;
import android.widget.FrameLayout;

import com.ixlenia.athome.features.notification.databinding.LayoutLandingQuizResultBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;
import com.ixlenia.athome.framework.ext.NativeAdExt;
import com.ixlenia.athome.myads.mgr.AdsManager;

import fragment.FragmentExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.AdStyle;

public final class LandingCallback implements Function0 {
    public final int type;
    /**
     * Untyped so one class can carry either pair. Each branch casts first and second to the
     * classes it expects.
     */
    public final Object first;
    public final Object second;

    public LandingCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.type) {
            case 0: {
                NotificationQuizResultLandingDialog resultDialog = (NotificationQuizResultLandingDialog) obj2;
                androidx.fragment.app.FragmentActivity activity = FragmentExt.getHostActivity(resultDialog);
                // Without a host activity the native ad is skipped and the call still returns
                // Unit.
                if (activity != null) {
                    NativeAdExt.showNativeAd(activity, 1808, ((LayoutLandingQuizResultBinding) obj).headerFrame,
                            AdStyle.STYLE_REPORT);
                }
                return Unit.INSTANCE;
            }
            default: {
                AdsManager.Companion.getInstance();
                // second must be a TrainActionActivity, whose binding supplies the ad placeholder
                // view.
                BaseBindingActivity trainActivity = (TrainActionActivity) obj;
                View placeholder = ((TrainActivityFollowNewBinding) trainActivity.getBinding()).adPlaceholder;
                FrameLayout layout = (FrameLayout) obj2;
                // The banner is placed in the FrameLayout from first, with the activity's
                // placeholder passed alongside it.
                AdsManager.showBanner(1219, layout, trainActivity, placeholder);
                return Unit.INSTANCE;
            }
        }
    }
}
