/*
 * Runs one of fifteen no-argument bodies, picked by n, and each casts the captured u to the type
 * it needs. Some bodies return a value: an intent flag, a map of option views, a new OneTimeTasks,
 * an iterator, or a reflective call's result. The others act on the captured object and return
 * Unit. Branches 0 to 2 reach Room and WorkManager internals, and the rest read intent extras or
 * update the UI of the captured screen.
 */
package androidx.room

import androidx.lifecycle.lifecycleScope
import app.ui.decor.WindowUtils
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.helper.NotificationPermissionHelper
import com.ixlenia.athome.butt.home.MainActivity
import com.ixlenia.athome.butt.home.MainPageDialogController
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity
import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity
import com.ixlenia.athome.features.train.ui.TrainCenterSaveUserActivity
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared no-argument callback; [n] selects the body and [u] is the captured receiver. */
class g_2(
    @JvmField val u: Any?,
    @JvmField val n: Int
) : Function0<Any?> {
    /**
     * Any n above 13 treats u as an array and returns a fresh iterator over it.
     */
    override fun invoke(): Any? = when (n) {
        // Room's private lambdas, by reflection: the tracker's onRefreshScheduled (keeps an
        // auto-closed database open) and the pool's lazy Android connection (the pool is internal).
        0 -> InvalidationTracker::class.java.getDeclaredMethod("onRefreshScheduled\$lambda\$0", InvalidationTracker::class.java)
            .apply { isAccessible = true }.invoke(null, u as InvalidationTracker)
        // The lambda is static and takes the pool as its only parameter, so it is invoked with a
        // null receiver and u as the argument.
        1 -> Class.forName("androidx.room.coroutines.AndroidSQLiteDriverConnectionPool")
            .let { it.getDeclaredMethod("androidConnection_delegate\$lambda\$0", it) }.apply { isAccessible = true }.invoke(null, u)
        2 -> {
            // WorkContinuationImpl.enqueue's task (EnqueueRunnable.enqueue in newer WorkManager).
            EnqueueRunnable(u as WorkContinuationImpl).run()
            Unit
        }
        3 -> {
            val helper = u as NotificationPermissionHelper
            // A new OneTimeTasks is built from the helper's context on every call; nothing is
            // cached here.
            OneTimeTasks(helper.context)
        }
        4 -> {
            val activity = u as MainActivity
            // A missing extra counts as false.
            activity.intent.getBooleanExtra("isFirstOpen", false)
        }
        5 -> {
            val controller = u as MainPageDialogController
            // The coroutine object is cast to the suspend block type that launch takes. It runs in
            // the owner's lifecycleScope, so it is cancelled with the owner.
            controller.owner.lifecycleScope.launch(block = MainPageDialogController.MainPageCoroutine(controller, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        6 -> {
            val activity = u as DiscoverListDetailActivity
            // Deselect every item of type 2 and refresh its row.
            activity.adapter.data.forEachIndexed { index, item ->
                if (item.type == 2) {
                    item.checked = false
                    // Notifying by index rebinds only the rows that were deselected, not the whole
                    // list.
                    activity.adapter.notifyItemChanged(index)
                }
            }
            Unit
        }
        7 -> {
            (u as NotificationKnowledgeLandingDialog).reportEntryStyle()
            Unit
        }
        8 -> {
            val activity = u as QuizInProgressWithSingleActivity
            // A new map is built on every call, keyed by the answer value.
            mapOf(
                Pair(true, activity.binding.optionTrue),
                Pair(false, activity.binding.optionFalse)
            )
        }
        9 -> {
            val activity = u as QuizLevelStartActivity
            // Unlike the other flag readers here, a missing extra defaults to true.
            activity.intent.getBooleanExtra("trackEvent", true)
        }
        10 -> {
            val homeFragment = u as RecipeHomeFragment
            homeFragment.lifecycleScope.launch { homeFragment.loadPlansData() }
            Unit
        }
        11 -> {
            val activity = u as TrainBloggerActivity
            WindowUtils.setLightStatusBar(activity, true)
            WindowUtils.setStatusBarColor(activity, activity.getColor(2131099778))
            // The header background uses the same colour resource passed to setStatusBarColor above.
            activity.viewBinding.toolbar.setBackgroundColor(activity.getColor(2131099778))
            // The back icon is changed along with the colours, so the header gets new styling in a
            // single pass.
            activity.viewBinding.ivBack.setImageResource(2131231762)
            val binding = activity.viewBinding
            // The title uses a different colour resource from the one used for the status bar and
            // toolbar.
            val color = activity.getColor(2131099906)
            binding.tvTitle.setTextColor(color)
            Unit
        }
        12 -> {
            val activity = u as TrainCenterSaveUserActivity
            // A missing extra counts as false.
            activity.intent.getBooleanExtra("fromContinue", false)
        }
        13 -> {
            val activity = u as TrainIntroActivity
            // This branch only delegates; the theme logic lives in applyThemeColors.
            activity.applyThemeColors()
            Unit
        }
        else -> (u as Array<Any?>).iterator()
    }
}
