/*
 * Runs one of eight no-argument bodies, picked by n, with u as the captured receiver that each
 * branch casts for itself. The bodies run a Room transaction body, show a dialog, reveal or expand
 * a banner slot, move from a quiz result to the level start screen, build a text Paint for a
 * calendar view, or return helper objects. The last body reads a private lazy property by
 * reflection. Only the banner branch has several steps, and its checks run in order: unit enabled,
 * controller set, stored flag true, binding present.
 */
package androidx.room

import analytics.Analytics
import android.animation.ValueAnimator
import app.common.AppHelpers
import app.util.HeightUpdateListener
import app.util.RunOnEndListener
import android.content.Intent
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentManager
import com.ixlenia.athome.base.common.DatabaseMigrationHelper
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.home.PermissionReminderDialog
import com.ixlenia.athome.features.assemble.AssembleFragment
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity
import com.ixlenia.athome.features.quiz.ui.QuizResultWithSingleActivity
import com.ixlenia.athome.features.report.widget.WaterCalendarView
import com.ixlenia.athome.features.setting.widget.diag.ConfigRefresher
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import com.ixlenia.athome.myads.mgr.MyAdController
import kotlin.jvm.functions.Function0

/** Shared no-argument callback; [n] selects the body and [u] is the captured receiver. */
class i_2(
    @JvmField val u: Any?,
    @JvmField val n: Int
) : Function0<Any?> {
    /**
     * Any n above 6 reads the migration helper's recovery preferences.
     */
    override fun invoke(): Any? = when (n) {
        // Room's runInTransaction(Runnable) lambda (newer Room wraps the body; 2.7.0 runs it as is).
        0 -> (u as Runnable).run()
        1 -> {
            val dialog = PermissionReminderDialog()
            AppHelpers.showDialog(dialog, u as FragmentManager, null, 6)
            Unit
        }
        2 -> {
            // Preloading depends only on the unit being enabled, and it runs before any check of
            // the fragment's state.
            if (AdUnitRegistry.isUnitEnabled(1016)) {
                MyAdController.preloadBanner()
            }
            val fr = u as AssembleFragment
            // The controller is a lateinit property; skip when it has not been set yet.
            val controller = try {
                fr.adContainerController
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // The banner path runs only when the controller is set and the stored
            // first_open_closeall_homein flag is true; a missing key counts as false.
            if (controller != null && fr.dayEnterStore.prefs.getBoolean("first_open_closeall_homein", false)) {
                if (AdUnitRegistry.isUnitEnabled(1016)) {
                    val binding = controller.binding
                    if (binding != null) {
                        val container = binding.contentFrame
                        // Visibility 0 is View.VISIBLE. If the container is already visible at the
                        // full banner height, the ad is shown at once and the animation is
                        // skipped.
                        if (container.visibility == 0 && container.layoutParams.height == controller.bannerHeight()) {
                            controller.loadedAd = MyAdController.showBanner(1016, container, controller.activity, null)
                        } else {
                            // Expand the container first; the listener shows the banner afterwards.
                            container.visibility = 0
                            // The height grows from 0 to controller.bannerHeight() over 300 ms.
                            val animator = ValueAnimator.ofInt(0, controller.bannerHeight())
                            animator.addUpdateListener(HeightUpdateListener(container))
                            // The end listener makes the same showBanner call as the immediate
                            // path above, so both paths store the result in loadedAd.
                            animator.addListener(RunOnEndListener { controller.loadedAd = MyAdController.showBanner(1016, container, controller.activity, null) })
                            animator.setDuration(300L)
                            animator.interpolator = AccelerateDecelerateInterpolator()
                            animator.start()
                        }
                    }
                }
            }
            Unit
        }
        3 -> {
            // The event is logged before navigation, so it is recorded even though this screen
            // finishes right after.
            Analytics.logEvent("tof_singlepage_resultpage_jumplevel", "autojump")
            val activity = u as QuizResultWithSingleActivity
            val intent = Intent(activity, QuizLevelStartActivity::class.java)
            intent.putExtra("isShowCountdown", false)
            intent.putExtra("autoStart", true)
            intent.putExtra("trackEvent", true)
            intent.putExtra("isFromSingleQuiz", true)
            activity.startActivity(intent)
            // Finishing after startActivity removes the result screen, so pressing back does not
            // return to it.
            activity.finish()
            Unit
        }
        4 -> {
            val paint = Paint()
            paint.isAntiAlias = true
            val chx = u as WaterCalendarView
            // textSizeDp is used as it stands; no density scaling is applied here.
            paint.textSize = chx.textSizeDp
            paint.setColor(chx.dayTextColor)
            paint
        }
        5 -> ConfigRefresher.RateCenterClickCoroutine.show(u as androidx.fragment.app.FragmentActivity)
        6 -> {
            val activity = u as TrainIntroActivity
            // A new OneTimeTasks is built from the activity on every call.
            OneTimeTasks(activity)
        }
        // The helper's lazy recovery preferences (private, so read by reflection; k_2 reads the other lazy).
        else -> DatabaseMigrationHelper::class.java.getDeclaredMethod("getRecoveryPrefs")
            .apply { isAccessible = true }.invoke(u as DatabaseMigrationHelper)
    }
}
