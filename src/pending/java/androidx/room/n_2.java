package androidx.room;

import android.app.Activity;

import androidx.fragment.app.x;

import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.splash.NotificationSplashDialog;
import com.ixlenia.athome.features.notification.fcm.FCMTokenController;
import com.ixlenia.athome.features.train.controller.SoundPlayer;
import com.ixlenia.athome.features.train.ui.TrainResultActivity;
import com.ixlenia.athome.myads.mgr.MyAdController;
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.notification.NotificationSchedulerProvider;

import okhttp3.y;

import reflection.PropertyReference;

/**
 * Shared lambda body selected by n. Any n other than 0 to 7 returns a new MyAdController.
 */
public final class n_2 implements Function0 {
    public final int n;

    public n_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        // Never set to true, so case 2 returns false whenever none of its checks pass.
        boolean fallback = false;
        switch (n) {
            case 0:
                return TriggerBasedInvalidationTracker.b();
            case 1:
                {
                    PropertyReference<Object>[] properties = App.delegatedProperties;
                    FCMTokenController.instance.getClass();
                    PropertyReference<Object> tokenProperty = FCMTokenController.tokenProperties[0];
                    String token = FCMTokenController.fcmTokenStore.read();
                    // A missing stored token is passed on as an empty string, so the setter never
                    // receives null.
                    FCMTokenController.setFcmTokenIfNeeded(token == null ? "" : token);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Only a top activity of type k_2 yields a fragment manager. Any other
                    // activity, or none, makes the check below false.
                    Activity activity = com.blankj.utilcode.util.a_2.b();
                    boolean isFragmentActivity = activity instanceof androidx.fragment.app.k_2;
                    x fragmentManager = null;
                    androidx.fragment.app.k_2 fragmentActivity;
                    if (isFragmentActivity) {
                        fragmentActivity = (androidx.fragment.app.k_2) activity;
                    } else {
                        fragmentActivity = null;
                    }
                    if (fragmentActivity != null) {
                        fragmentManager = fragmentActivity.r();
                    }
                    // True when the top activity was opened from a notification, the module check holds,
                    // or the notification splash dialog is already shown.
                    return fragmentManager != null && (fragmentActivity.getIntent().hasExtra("landing_notification_id")
                            || NotificationSchedulerProvider.instance.getModule().hasPermission(fragmentManager)
                            || fragmentManager.D(NotificationSplashDialog.class.getSimpleName()) != null) ? true : fallback;
                }
            case 3:
                return new ViewLifecycleUtils();
            case 4:
                return Unit.INSTANCE;
            case 5:
                {
                    // Unlike m_2's default branch, this sets only the f flag and leaves every
                    // other builder field at its default.
                    y.a_2 builder = new y.a_2();
                    builder.f = true;
                    return new y(builder);
                }
            case 6:
                return Unit.INSTANCE;
            case 7:
                {
                    int stable = TrainResultActivity.stable;
                    return new SoundPlayer();
                }
            default:
                // Every n outside 0 to 7 lands here and gets a new controller on each call.
                return new MyAdController();
        }
    }
}
