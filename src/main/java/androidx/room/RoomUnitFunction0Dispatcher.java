/*
 * Turns one captured object and a case number into a Kotlin no-argument callback. invoke casts
 * target to the type that its switchId case expects. It then either returns a value built from
 * that object or runs a screen action and returns Unit. The work ranges from a reflective call
 * into InvalidationTracker to tab reporting, ad scheduling, quiz option lookup, intent extras and
 * passphrase retrieval. A target whose type does not match the case throws ClassCastException.
 */
package androidx.room;

import analytics.Analytics;

import com.ixlenia.athome.base.common.DatabaseEncryptionHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.home.NewIntentCoroutine;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import com.ixlenia.athome.features.assemble.databinding.FragmentAssembleMainBinding;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;
import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.ixlenia.athome.features.quiz.databinding.QuizLevelQuesActivityBinding;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity;
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.ixlenia.athome.features.train.ui.TrainResultActivity;
import com.ixlenia.athome.framework.ext.ADExtKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;

/**
 * Shared Function0 implementation whose behaviour is selected by {@code switchId}.
 */
public final class RoomUnitFunction0Dispatcher implements Function0 {
    public final int switchId;
    public final Object target;

    public RoomUnitFunction0Dispatcher(Object obj, int i2) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.switchId;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Room's private InvalidationTracker onRefreshCompleted lambda (autoCloser
                // decrementCountAndScheduleClose), by reflection.
                try {
                    // The private static method is found by exact name and parameter type. Any
                    // reflective failure, including an exception thrown inside the method, is
                    // wrapped in IllegalStateException, unlike callPrivate in
                    // RoomFunction1Dispatcher, which rethrows the cause.
                    java.lang.reflect.Method refreshCompleted = InvalidationTracker.class.getDeclaredMethod("onRefreshCompleted$lambda$1", InvalidationTracker.class);
                    refreshCompleted.setAccessible(true);
                    return refreshCompleted.invoke(null, obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return NewIntentCoroutine.run((MainActivity) obj);
            case 2:
                FragmentAssembleMainBinding binding = ((AssembleFragment) obj).getBinding();
                // A missing binding counts as page 0, so position 0 is reported; page 2 reports 2,
                // and page 1 reports nothing.
                int currentItem = binding != null ? binding.viewPager.getCurrentItem() : 0;
                Integer valueOf = Integer.valueOf(currentItem);
                // The tab at position 1 is not reported
                if (currentItem == 1) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    AssembleFragment.Companion.reportTabEvent(currentItem);
                }
                return unit;
            case 3:
                DiscoverSinglePlanActivity this$0 = (DiscoverSinglePlanActivity) obj;
                // A true adLoaded flag is consumed once: it is reset to false and no work is
                // scheduled; only a false flag leads to runAfterSdkInit.
                if (this$0.getAdLoaded()) {
                    this$0.setAdLoaded(false);
                    return unit;
                }
                // k_2 kind 2 (the same-package (target, kind) Function0 whose case 2 is this page's).
                ADExtKt.runAfterSdkInit((kotlin.jvm.functions.Function0) new k_2(this$0, 2));
                return unit;
            case 4:
                ((NotificationKnowledgeLandingDialog) obj).reportEntryStyle();
                return unit;
            case 5:
                // Maps true to the optionTrue view and false to the optionFalse view, reading the
                // binding anew for each entry.
                return MapsKt.mapOf(new Pair[]{new Pair(Boolean.TRUE, ((QuizLevelQuesActivityBinding) ((QuizInProgressWithLevelActivity) obj).getBinding()).optionTrue), new Pair(Boolean.FALSE, ((QuizLevelQuesActivityBinding) ((QuizInProgressWithLevelActivity) obj).getBinding()).optionFalse)});
            case 6:
                // Defaults to false when the intent has no such extra.
                return Boolean.valueOf(((QuizLevelStartActivity) obj).getIntent().getBooleanExtra("isFromSingleQuiz", false));
            case 7:
                ((TrainBloggerActivity) obj).setupStatusBar();
                return unit;
            case 8:
                TrainIntroActivity.Companion companion5 = TrainIntroActivity.Companion;
                ((TrainIntroActivity) obj).applyThemeColors();
                return unit;
            case 9:
                Object analytics = Analytics.INSTANCE;
                // The click is logged before the restart flag is set and the activity finishes.
                Analytics.logEvent("workoutlist_finished_resultpage_click", "quiz");
                TrainResultActivity trainResultActivity = (TrainResultActivity) obj;
                trainResultActivity.setHasRestarted(true);
                trainResultActivity.finish();
                return unit;
            default:
                // Every switchId other than 0 to 9 returns the passphrase for the target helper.
                return DatabaseEncryptionHelper.getPassphrase((DatabaseEncryptionHelper) obj);
        }
    }
}
