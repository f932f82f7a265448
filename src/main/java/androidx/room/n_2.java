/*
 * Function0 whose branch is fixed by n at construction, so one class serves several call sites.
 * Some branches only return Unit, one refreshes the FCM token, and one reads the top activity to
 * produce a boolean. The others create a new object (ViewLifecycleUtils, OkHttpClient,
 * SoundPlayer, MyAdController) on each invoke. q_2 stores an n_2(2) in
 * ViewLifecycleUtils.isAdScreen, so that boolean is recomputed against whichever activity is on
 * top when the hook runs.
 */
package androidx.room;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.splash.NotificationSplashDialog;
import com.ixlenia.athome.features.notification.fcm.FCMTokenController;
import com.ixlenia.athome.features.train.controller.SoundPlayer;
import com.ixlenia.athome.myads.mgr.MyAdController;
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.notification.NotificationSchedulerProvider;

import okhttp3.OkHttpClient;

import kotlin.reflect.KProperty;

public final class n_2 implements Function0 {
    public final int n;

    public n_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        // Branch 2's result when its checks fail; no branch assigns it, so it stays false.
        boolean fallback = false;
        switch (n) {
            case 0:
                // One of Room's TriggerBasedInvalidationTracker empty refresh-callback defaults ({}).
                return Unit.INSTANCE;
            case 1:
                {
                    KProperty<Object>[] properties = App.delegatedProperties;
                    // A null token is turned into an empty string before setFcmTokenIfNeeded sees
                    // it, so that call never receives null.
                    FCMTokenController.INSTANCE.getClass();
                    String token = FCMTokenController.INSTANCE.getFcmToken();
                    FCMTokenController.INSTANCE.setFcmTokenIfNeeded(token == null ? "" : token);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A top activity that is not a FragmentActivity, or a null one, fails
                    // instanceof, which leaves fragmentManager null so the branch returns false.
                    Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    boolean isFragmentActivity = activity instanceof androidx.fragment.app.FragmentActivity;
                    FragmentManager fragmentManager = null;
                    androidx.fragment.app.FragmentActivity fragmentActivity;
                    if (isFragmentActivity) {
                        fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                    } else {
                        fragmentActivity = null;
                    }
                    // fragmentManager is non-null only when fragmentActivity is, so the later
                    // getIntent call has an activity. The three checks short-circuit, so
                    // hasPermission runs only when the intent lacks the extra.
                    if (fragmentActivity != null) {
                        fragmentManager = fragmentActivity.getSupportFragmentManager();
                    }
                    // True when the top activity was opened from a notification, the module check holds,
                    // or the notification splash dialog is already shown.
                    return fragmentManager != null && (fragmentActivity.getIntent().hasExtra("landing_notification_id")
                            || NotificationSchedulerProvider.instance.get().hasPermission(fragmentManager)
                            || fragmentManager.findFragmentByTag(NotificationSplashDialog.class.getSimpleName()) != null) ? true : fallback;
                }
            case 3:
                return new ViewLifecycleUtils();
            case 4:
                return Unit.INSTANCE;
            case 5:
                {
                    // Unlike m_2's default branch, this sets only retryOnConnectionFailure and leaves every
                    // other builder field at its default.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                }
            case 6:
                return Unit.INSTANCE;
            // A new SoundPlayer on each call; nothing is cached here.
            case 7:
                {
                    return new SoundPlayer();
                }
            // Every n above 7 or below 0 creates a new MyAdController.
            default:
                return new MyAdController();
        }
    }
}
