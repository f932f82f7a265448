package androidx.room

import android.animation.ValueAnimator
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
    override fun invoke(): Any? = when (n) {
        0 -> RoomDatabase.d(u as Runnable)
        1 -> {
            val dialog = PermissionReminderDialog()
            C2.d_2.u(dialog, u as FragmentManager, null, 6)
            Unit
        }
        2 -> {
            // The banner is preloaded whether or not the controller below is ready.
            if (AdUnitRegistry.isUnitEnabled(1016)) {
                MyAdController.instance.preloadBanner()
            }
            val fr = u as AssembleFragment
            // The controller is a lateinit property; skip when it has not been set yet.
            val controller = try {
                fr.adContainerController
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // The banner is shown only once the first-open preference is set, and unit 1016 is
            // checked again before showing.
            if (controller != null && fr.oneTimeTasks.prefs.getBoolean("first_open_closeall_homein", false)) {
                if (AdUnitRegistry.isUnitEnabled(1016)) {
                    val binding = controller.b
                    if (binding != null) {
                        val container = binding.adContainer
                        // 0 is View.VISIBLE; a container that is already visible at full height
                        // shows the banner at once.
                        if (container.visibility == 0 && container.layoutParams.height == controller.a()) {
                            controller.c = MyAdController.instance.showBanner(1016, container, controller.a, null)
                        } else {
                            // Expand the container first; the listener shows the banner afterwards.
                            container.visibility = 0
                            // The height grows from 0 to controller.a() over 300 ms.
                            val animator = ValueAnimator.ofInt(0, controller.a())
                            animator.addUpdateListener(X6.g_2(container, 2))
                            animator.addListener(r5.a_2(controller, container))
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
            i5.b_2.a("tof_singlepage_resultpage_jumplevel", "autojump")
            val activity = u as QuizResultWithSingleActivity
            val intent = Intent(activity, QuizLevelStartActivity::class.java)
            intent.putExtra("isShowCountdown", false)
            intent.putExtra("autoStart", true)
            intent.putExtra("trackEvent", true)
            intent.putExtra("isFromSingleQuiz", true)
            // Finishing after starting the next screen removes the result page from the back
            // stack.
            activity.startActivity(intent)
            activity.finish()
            Unit
        }
        4 -> {
            // The paint copies textSizeDp and dayTextColor when it is built; later changes to the
            // view are not picked up.
            val paint = Paint()
            paint.isAntiAlias = true
            val chx = u as WaterCalendarView
            paint.textSize = chx.textSizeDp
            paint.setColor(chx.dayTextColor)
            paint
        }
        5 -> ConfigRefresher.RateCenterClickCoroutine.show(u as androidx.fragment.app.FragmentActivity)
        6 -> {
            val activity = u as TrainIntroActivity
            OneTimeTasks(activity)
        }
        else -> DatabaseMigrationHelper.provideValue(u as DatabaseMigrationHelper)
    }
}
