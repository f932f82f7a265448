/*
 * Wraps one captured object and a case number as a Kotlin no-argument callback. invoke switches on
 * switchId and casts target to the type that case needs. It returns a new helper or value, a
 * delegated result, or Unit after an action. Helper cases build a fresh OneTimeTasks or
 * MainActivityHelper on every call, so nothing is cached here. Other cases cancel scheduled jobs,
 * report notification status, map quiz answer views and restyle screens. A target of the wrong
 * type throws ClassCastException.
 */
package androidx.room;

import K0.b_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.P_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.u;

import com.applovin.impl.K0_2;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.butt.helper.LazyContextHolder;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.home.MainActivityHelper;
import com.ixlenia.athome.butt.home.MainActivityHelperCoroutine;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import com.ixlenia.athome.features.notification.controller.NotificationController;
import com.ixlenia.athome.features.quiz.databinding.QuizSingleQuesActivityBinding;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity;
import com.ixlenia.athome.features.setting.databinding.ActivityMeMoreBinding;
import com.ixlenia.athome.features.setting.ui.MoreSettingActivity;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;
import com.ixlenia.athome.features.train.ui.TrainCenterSaveUserActivity;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permission.NotificationChecker;

import analytics.tracking.EventReporter;

import kotlin.collections.MapsKt;

import app.ui.decor.WindowUtils;

/**
 * Shared Function0 implementation whose behaviour is selected by {@code switchId}.
 */
public final class RoomFunction0Dispatcher implements Function0 {
    public final int switchId;
    public final Object target;

    public RoomFunction0Dispatcher(Object obj, int i2) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return InvalidationTracker.c((InvalidationTracker) this.target);
            case 1:
                return RoomDatabase.b((Callable) this.target);
            case 2:
                P_2 workManager = (P_2) this.target;
                // Only the Context is read up front; the later steps use workManager's other
                // fields directly.
                Context context = workManager.a;
                workManager.getClass();
                int i2 = Build.VERSION.SDK_INT;
                String str = K0.f_2.y;
                // On API level 34 and above, b_2.a(context).cancelAll() runs first; older levels
                // go straight to the job loop.
                if (i2 >= 34) {
                    b_2.a(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> pendingJobs = K0.f_2.e(context, jobScheduler);
                // A null or empty pending list skips the loop; otherwise each job is passed to
                // K0.f_2.b by its id, one at a time.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo jobInfo : pendingJobs) {
                        K0.f_2.b(jobScheduler, jobInfo.getId());
                    }
                }
                // These database and u.b calls run only after every job in the loop has been
                // handled.
                WorkDatabase workDatabase = workManager.c;
                workDatabase.l().o();
                u.b(workManager.b, workDatabase, workManager.e);
                return Unit.INSTANCE;
            case 3:
                LazyContextHolder lazyContextHolder = (LazyContextHolder) this.target;
                // Each call builds a new OneTimeTasks from the holder's context.
                return new OneTimeTasks(lazyContextHolder.context);
            case 4:
                int mainActivityStable = MainActivity.$stable;
                return new MainActivityHelper((MainActivity) this.target);
            case 5:
                NotificationChecker.INSTANCE.getClass();
                // The notify report is sent only while notifications are enabled; the later steps
                // run either way.
                if (NotificationChecker.isEnabled()) {
                    EventReporter.sendNotifyReport();
                }
                MainActivityHelper mainActivityHelper = (MainActivityHelper) this.target;
                SharedPreferences sharedPreferences = mainActivityHelper.getPreferences().sharedPreferences;
                // The flag is written only while it is still false, so K0_2.h receives it once
                // until the preference is cleared.
                if (!sharedPreferences.getBoolean("track_notification_allow", false)) {
                    Unit unit = Unit.INSTANCE;
                    K0_2.h(sharedPreferences, "track_notification_allow", true);
                }
                NotificationController notificationController = NotificationController.INSTANCE;
                NotificationController.update(false);
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivityHelper.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainActivityHelperCoroutine(mainActivityHelper, null));
                return Unit.INSTANCE;
            case 6:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                return new OneTimeTasks(((AssembleFragment) this.target).requireContext());
            case 7:
                int singleQuizStable = QuizInProgressWithSingleActivity.$stable;
                // Maps true to the optionTrue view and false to the optionFalse view of the
                // single-question binding.
                return MapsKt.mapOf(new Pair[]{new Pair(Boolean.TRUE, ((QuizSingleQuesActivityBinding) ((QuizInProgressWithSingleActivity) this.target).getBinding()).optionTrue), new Pair(Boolean.FALSE, ((QuizSingleQuesActivityBinding) ((QuizInProgressWithSingleActivity) this.target).getBinding()).optionFalse)});
            // Clears the consent-request flag and hides the loading layout; 8 is View.GONE, so the
            // layout also stops taking space.
            case 8:
                ((MoreSettingActivity) this.target).consentRequested = false;
                ((ActivityMeMoreBinding) ((MoreSettingActivity) this.target).getBinding()).loadingLayout.setVisibility(8);
                return Unit.INSTANCE;
            case 9:
                int trainBloggerStable = TrainBloggerActivity.$stable;
                ((TrainBloggerActivity) this.target).setupStatusBar();
                return Unit.INSTANCE;
            case 10:
                int saveUserStable = TrainCenterSaveUserActivity.$stable;
                // Returns 0 when the intent carries no actionSize extra.
                return Integer.valueOf(((TrainCenterSaveUserActivity) this.target).getIntent().getIntExtra("actionSize", 0));
            case 11:
                TrainIntroActivity.Companion companion6 = TrainIntroActivity.INSTANCE;
                TrainIntroActivity trainIntroActivity = (TrainIntroActivity) this.target;
                WindowUtils.setLightStatusBar(trainIntroActivity, true);
                // The status bar, toolbar and both titles take fixed color resources; the first
                // image and the cover frame lose their backgrounds, because resource 0 clears
                // them.
                WindowUtils.setStatusBarColor(trainIntroActivity, N2.b_2.m(2131099777));
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).toolbar.setBackgroundColor(trainIntroActivity.getColor(2131099777));
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).firstImage.setImageResource(2131231762);
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).firstTitle.setTextColor(trainIntroActivity.getColor(2131099906));
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).secondImage.setImageResource(2131231764);
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).secondTitle.setTextColor(trainIntroActivity.getColor(2131099906));
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).firstImage.setBackgroundResource(0);
                ((TrainActivityIntroBinding) trainIntroActivity.getBinding()).coverFrame.setBackgroundResource(0);
                return Unit.INSTANCE;
            default:
                // Every switchId other than 0 to 11 delegates to FrameworkSQLiteOpenHelper.a with
                // the target.
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) this.target);
        }
    }
}
