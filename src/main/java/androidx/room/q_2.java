/*
 * Function0 keyed by a constructor-fixed n that mixes app start-up work with small providers. Case
 * 2 builds a nine-entry map from module keys to new module implementations. Along the way it
 * queues an r(2) callback, installs q_2(3) as the rate-dialog hook, creates two notification
 * channels, and registers a screen receiver and an app-status listener. It also launches an image
 * download, starts notification polling and installs n_2(2) as the ad-screen check. Other cases
 * refresh the FCM token, show the rate dialog, open the quiz database, fetch recipe and train
 * DAOs, or return new helpers. Any other n does a reflective lookup of a hidden SQLiteDatabase
 * method.
 */
package androidx.room;

import account.AccountModuleKey;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.MapsKt;

import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.templatemodel.TemplateCallbacks;
import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.bornSonPage.AccountModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.EmptyModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.MainModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.NotificationModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.QuizModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.RecipeModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.ReportModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.SettingModuleImpl;
import com.ixlenia.athome.butt.bornSonPage.TrainModuleImpl;
import com.ixlenia.athome.butt.helper.AppVersionHolder;
import com.ixlenia.athome.features.notification.controller.BackgroundTrackingCallbacks;
import com.ixlenia.athome.features.notification.controller.DownloadAllImagesSuspendLambda;
import com.ixlenia.athome.features.notification.controller.NotificationContextProvider;
import com.ixlenia.athome.features.notification.controller.NotificationImages;
import com.ixlenia.athome.features.notification.controller.NotificationScheduler;
import com.ixlenia.athome.features.notification.controller.UserPresenceReceiver;
import com.ixlenia.athome.features.notification.fcm.FCMTokenController;
import com.ixlenia.athome.features.quiz.db.QuizDatabase;
import com.ixlenia.athome.features.recipe.module.database.RecipeDbKt;
import com.ixlenia.athome.features.setting.vm.SettingOptionsRepository;
import com.ixlenia.athome.features.setting.widget.diag.RateCenterDialog;
import com.ixlenia.athome.features.train.db.TrainDatabase;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.ixlenia.athome.myads.mgr.AdSessionState;
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils;

import common.AppScope;

import empty.EmptyModuleKey;

import features.Presenter;


import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.notification.NotificationSchedulerProvider;

import quiz.QuizModuleKey;

import recipe.RecipeModuleKey;

import kotlin.reflect.KProperty;

import report.ReportModuleKey;

import setting.SettingModuleKey;

import train.TrainModuleKey;

import app.train.room.TrainMigrations;

public final class q_2 implements Function0 {
    /**
     * Chosen at construction; case 2 creates a q_2(3) itself for the rate-dialog hook.
     */
    public final int n;

    public q_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        // Set only by the default branch, and only when the reflective lookup succeeds; otherwise
        // null is returned.
        Method method = null;
        switch (this.n) {
            case 0:
                // One of Room's TriggerBasedInvalidationTracker empty refresh-callback defaults ({}).
                return Unit.INSTANCE;
            case 1:
                {
                    KProperty<Object>[] properties = App.delegatedProperties;
                    // As in n_2 case 1, a null token is passed on as an empty string.
                    FCMTokenController.INSTANCE.getClass();
                    String token = FCMTokenController.INSTANCE.getFcmToken();
                    FCMTokenController.INSTANCE.setFcmTokenIfNeeded(token == null ? "" : token);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Each key is a shared instance but each implementation is created anew, so
                    // running this branch again yields new modules and repeats the registrations
                    // made along the way.
                    EmptyModuleKey emptyKey = EmptyModuleKey.instance;
                    EmptyModuleImpl emptyModule = new EmptyModuleImpl();
                    Pair pair = new Pair<>(emptyKey, emptyModule);
                    TrainModuleKey trainKey = TrainModuleKey.instance;
                    TrainModuleImpl trainModule = new TrainModuleImpl();
                    AppVersionHolder versionHolder = AppVersionHolder.INSTANCE;
                    // r case 2 sets TrainLocalDBApi.plansLoaded to true when invoked; this branch
                    // only queues it on AppVersionHolder.pendingItems and does not run it.
                    r plansLoadedCallback = new r(2);
                    versionHolder.getClass();
                    ArrayList callbacks = AppVersionHolder.pendingItems;
                    // Added only when the list holds no equal element.
                    if (!callbacks.contains(plansLoadedCallback)) {
                        callbacks.add(plansLoadedCallback);
                    }
                    // Nine slots, one per key. mapOf takes them in this order, and a repeated key
                    // would keep its last value.
                    Pair[] pairs = new Pair[9];
                    pairs[0] = pair;
                    pairs[1] = new Pair<>(trainKey, trainModule);
                    RecipeModuleKey recipeKey = RecipeModuleKey.instance;
                    RecipeModuleImpl recipeModule = new RecipeModuleImpl();
                    pairs[2] = new Pair<>(recipeKey, recipeModule);
                    QuizModuleKey quizKey = QuizModuleKey.instance;
                    QuizModuleImpl quizModule = new QuizModuleImpl();
                    pairs[3] = new Pair<>(quizKey, quizModule);
                    AccountModuleKey accountKey = AccountModuleKey.instance;
                    AccountModuleImpl accountModule = new AccountModuleImpl();
                    pairs[4] = new Pair<>(accountKey, accountModule);
                    SettingModuleKey settingKey = SettingModuleKey.instance;
                    SettingModuleImpl settingModule = new SettingModuleImpl();
                    TemplateCallbacks templateCallbacks = TemplateCallbacks.instance;
                    // q_2 case 3 becomes TemplateCallbacks.showRateDialog; when invoked, it opens
                    // RateCenterDialog on the top activity.
                    q_2 rateDialogAction = new q_2(3);
                    templateCallbacks.getClass();
                    TemplateCallbacks.showRateDialog = rateDialogAction;
                    pairs[5] = new Pair<>(settingKey, settingModule);
                    Presenter mainKey = Presenter.INSTANCE;
                    MainModuleImpl mainModule = new MainModuleImpl();
                    pairs[6] = new Pair<>(mainKey, mainModule);
                    NotificationSchedulerProvider notificationKey = NotificationSchedulerProvider.instance;
                    NotificationModuleImpl notificationModule = new NotificationModuleImpl();
                    Context providerContext = NotificationContextProvider.Companion.getNotificationContext();
                    Context context = NotificationContextProvider.ContextAccess.INSTANCE.getNotificationContext();
                    // Importance values 4 and 3 are NotificationManager's IMPORTANCE_HIGH and
                    // IMPORTANCE_DEFAULT, and lights and vibration are off on both channels.
                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                    NotificationChannel channel = new NotificationChannel("general_notification_channel",
                            "General Notification Channel", 4);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    notificationManagerCompat.createNotificationChannel(channel);
                    NotificationChannel residentChannel = new NotificationChannel("resident_notification_channel",
                            "Resident Notification Channel", 3);
                    residentChannel.enableLights(false);
                    residentChannel.enableVibration(false);
                    notificationManagerCompat.createNotificationChannel(residentChannel);
                    Context receiverContext = NotificationContextProvider.ContextAccess.INSTANCE.getNotificationContext();
                    // The receiver is registered on the notification context for USER_PRESENT
                    // (device unlocked) and SCREEN_ON broadcasts.
                    UserPresenceReceiver receiver = new UserPresenceReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.USER_PRESENT");
                    filter.addAction("android.intent.action.SCREEN_ON");
                    Unit unit = Unit.INSTANCE;
                    receiverContext.registerReceiver(receiver, filter);
                    // Listens through AppUtils for the app switching between foreground and
                    // background.
                    BackgroundTrackingCallbacks trackingCallbacks = new BackgroundTrackingCallbacks();
                    com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(trackingCallbacks);
                    ArrayList imageUrls = NotificationImages.INSTANCE.getKnowledgeImages();
                    // DEFAULT start on AppScope schedules the image download at once but
                    // asynchronously, so this branch returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(AppScope.instance, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, cont) -> DownloadAllImagesSuspendLambda.downloadAllImages(cont));
                    // Polling starts before the map is returned, so it is already running by the
                    // time the caller sees the modules.
                    NotificationScheduler.instance.startPolling();
                    // n_2 case 2 becomes the ad-screen predicate, and it looks at whichever
                    // activity is on top each time it runs.
                    ViewLifecycleUtils.isAdScreen = new n_2(2);
                    pairs[7] = new Pair<>(notificationKey, notificationModule);
                    ReportModuleKey reportKey = ReportModuleKey.instance;
                    ReportModuleImpl reportModule = new ReportModuleImpl();
                    pairs[8] = new Pair<>(reportKey, reportModule);
                    return MapsKt.mapOf(pairs);
                }
            case 3:
                {
                    // Shows the rate dialog only on a FragmentActivity that holds no fragment
                    // tagged with RateCenterDialog's simple class name, so repeated invocations do
                    // not stack a second dialog.
                    Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    androidx.fragment.app.FragmentActivity fragmentActivity;
                    if (activity instanceof androidx.fragment.app.FragmentActivity) {
                        fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                    } else {
                        fragmentActivity = null;
                    }
                    if (fragmentActivity != null && fragmentActivity.getSupportFragmentManager()
                            .findFragmentByTag(RateCenterDialog.class.getSimpleName()) == null) {
                        // The dismiss callback is reset to null before each new dialog is added.
                        RateCenterDialog.Companion.setDismissCallback(null);
                        dialog.FragmentTransactionsKt.addFragmentSafely(new RateCenterDialog(), fragmentActivity.getSupportFragmentManager(), null, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Application application = Ktx.Companion.getApp();
                    // Each call builds a separate database object named quiz_database, with no
                    // migrations or custom open helper, so the result should be kept rather than
                    // rebuilt.
                    return (QuizDatabase) Room.databaseBuilder(Ktx.Companion.getApp(), QuizDatabase.class, "quiz_database").build();
                }
            case 5:
                // Unlike case 4, the recipe and train DAOs come from shared database accessors.
                return RecipeDbKt.getRecipeDB().recipeDao();
            case 6:
                {
                    return new SettingOptionsRepository();
                }
            case 7:
                // This is the same lazy train database that p_2's DAO branches use.
                return ((TrainDatabase) TrainMigrations.database.getValue()).planDao();
            case 8:
                {
                    TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                    // The only effect of this branch is an empty line on standard output.
                    System.out.println();
                    return Unit.INSTANCE;
                }
            case 9:
                // A new AdSessionState on every call.
                return new AdSessionState();
            default:
                // Hidden SQLiteDatabase.getThreadSession, or null when it cannot be reached.
                try {
                    // Any n above 9 or below 0 lands here. A null parameter array selects the
                    // no-argument overload, and setAccessible lifts the non-public access check.
                    // Catching Throwable turns any failure, including a hidden-API refusal, into a
                    // null result.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
        }
    }
}
