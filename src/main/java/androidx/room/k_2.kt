/*
 * A function object whose invoke picks one of ten actions by n and runs it against the target u,
 * casting u to the type that action expects, so pairing an n with the wrong kind of target throws
 * ClassCastException. Branch 0 and the else branch call private lazy initializers by reflection
 * and return what they produce, branch 3 returns a map, and the rest run side effects and return
 * Unit. Any n outside 0 to 8, negatives included, falls through to the else branch.
 */
package androidx.room

import analytics.Analytics
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.base.common.DatabaseMigrationHelper
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.home.PermissionReminderDialog
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity
import com.ixlenia.athome.features.quiz.ui.QuizLevelFailActivity
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment
import com.ixlenia.athome.features.setting.widget.diag.RateCenterDialog
import com.ixlenia.athome.features.train.dialog.TrainIntroDayDialog
import com.ixlenia.athome.features.train.dialog.TrainZoomBottomDialog
import com.ixlenia.athome.features.train.ui.TrainActionActivity
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.createNativeAd
import ads.AdStyle as ConfigRefresher
import analytics.tracking.AdEvents as EventReporter

/**
 * Runs one of several tasks. The [u] is the target object and the [n] selects the task.
 */
public class k_2(@JvmField public val u: Any?, @JvmField public val n: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Copying u into a local lets each cast smart-cast it for the rest of its branch, which
        // branches 2 and 3 rely on when they use u again without recasting.
        val u = this.u
        return when (n) {
            // Room's own lazy statement initializer: a new statement for the shared query. Room
            // keeps createNewStatement private, so it is reached by reflection.
            0 -> SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement")
                .apply { isAccessible = true }.invoke(u as SharedSQLiteStatement)
            1 -> OneTimeTasks((u as PermissionReminderDialog).requireContext())
            2 -> {
                // Only plans whose type is 2 are unchecked and the rest keep their state; the
                // animation on the next line runs even when no plan matches.
                val list = (u as DiscoverSinglePlanActivity).plans.filter { it.type == 2 }
                list.forEach {
                    it.checked = false
                }
                u.animateVisibleItems()
                // Returning Unit here and in the other side-effect branches gives invoke a
                // non-null result for every case.
                Unit
            }
            // Keyed by the answer: true maps to the "true" option container, false to the "false" one.
            3 -> mapOf(
                true to (u as QuizInProgressWithLevelActivity).getBinding().optionTrue,
                false to u.getBinding().optionFalse)
            4 -> {
                val activity = u as QuizLevelFailActivity
                // Stores the new native ad view on the activity and replaces whatever reference it
                // held before.
                activity.adView =
                    createNativeAd(
                        activity,
                        1903,
                        activity.getBinding().adViewLay,
                        ConfigRefresher.STYLE_REPORT
                    )
                Unit
            }
            5 -> {
                (u as RecipeHomeFragment).loadPlansData()
                Unit
            }
            6 -> {
                (u as RateCenterDialog).dismiss()
                Unit
            }
            7 -> {
                val active = ActivityUtils.isActivityExistsInStack(TrainActionActivity::class.java)
                val activity = u as TrainIntroActivity
                // Each dialog is found by the simple name of its class used as a fragment tag, so
                // a dialog added under any other tag is not seen.
                val hasIntroDayDialog =
                    activity.supportFragmentManager.findFragmentByTag(TrainIntroDayDialog::class.java.simpleName) != null
                val hasZoomBottomDialog =
                    activity.supportFragmentManager.findFragmentByTag(TrainZoomBottomDialog::class.java.simpleName) != null
                // && binds tighter than ||, so this passes when the activity is on top, or
                // otherwise only when no TrainActionActivity is in the stack and neither dialog is
                // showing. For example, a covered activity with TrainActionActivity in the stack
                // skips both events.
                if (ActivityUtils.getTopActivity() == activity || !active && !hasIntroDayDialog && !hasZoomBottomDialog) {
                    Analytics.logEvent("sum_workout_total_enter", null)
                    EventReporter.send("ljms", "", null, false)
                    // The ad view is loaded only in the multiple case; the two events are sent
                    // either way.
                    if (activity.isMultiple()) {
                        activity.loadAdView()
                    }
                }
                Unit
            }
            8 -> {
                (u as ForegroundObserver).onResumeAction?.invoke()
                Unit
            }

            // The helper's lazy migration preferences (private, so read by reflection).
            else -> DatabaseMigrationHelper::class.java.getDeclaredMethod("getMigrationPrefs")
                .apply { isAccessible = true }.invoke(u as DatabaseMigrationHelper)
        }
    }
}
