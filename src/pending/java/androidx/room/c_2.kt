package androidx.room

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.quiz.ui.QuizResultWithSingleActivity
import com.ixlenia.athome.features.recipe.module.ui.DelayedToastCoroutine
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment
import com.ixlenia.athome.features.setting.ui.BlogListActivity
import com.ixlenia.athome.features.train.ui.SaveTrainDayCoroutine
import com.ixlenia.athome.features.train.ui.TrainExceptionHandler
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import h5.d_2
import h5.e_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.I_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.sqlite.db.SupportSQLiteDatabase

/** Shared one-argument callback; [n] selects the body and [u] is the captured receiver. */
class c_2(
    @JvmField val u: Any?,
    @JvmField val n: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch casts u and p1 unchecked, so n must match the receiver and argument types given
     * at construction; branches without a result return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (n) {
        0 -> AmbiguousColumnResolver.c(u as D_2, p1 as List<*>)
        1 -> RoomConnectionManager.a(u as RoomConnectionManager, p1 as SupportSQLiteDatabase)
        2 -> RoomDatabase.c(u as RoomDatabase, p1 as SupportSQLiteDatabase)
        3 -> {
            val s = p1 as Int
            val activity = u as QuizResultWithSingleActivity
            val binding = activity.A()
            val str = activity.getString(2131952811, s.toString())
            binding.tvNumber.setText(str)
            Unit
        }
        4 -> {
            // Dialogs are dismissed only when flag a is false; each holder may be null or have no
            // dialog, and each case is skipped on its own.
            if (!(p1 as d_2).a) {
                val fragment = u as RecipeSurveyFragment
                val sheetHolder = fragment.sheetHolder
                if (sheetHolder != null) {
                    val dialog = sheetHolder.a
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                val bottomSheet = fragment.bottomSheet
                if (bottomSheet != null) {
                    val dialog = bottomSheet.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                val configRefresher = fragment.configRefresher
                if (configRefresher != null) {
                    val dialog = configRefresher.dialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
            Unit
        }
        5 -> {
            val act = u as RecipePlanAct
            act.bottomAdapter.notifyDataSetChanged()
            // The current day is re-selected after the adapter refresh so it shows the new data.
            act.selectDay(act.selectedDay, true)
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            act.lifecycleScope.launch(block = DelayedToastCoroutine(act, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        6 -> {
            val it = p1 as e_2
            val activity = u as BlogListActivity
            if (!it.b) {
                activity.finish()
            }
            Unit
        }
        7 -> {
            val activity = u as TrainIntroActivity
            activity.hasLoaded = true
            activity.refreshViews()
            // The save runs with its own exception handler, after hasLoaded is set and the views
            // are refreshed.
            activity.lifecycleScope.launch(TrainExceptionHandler(CoroutineExceptionHandler.Key), block = SaveTrainDayCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        8 -> {
            val cls = p1 as Class<*>
            val layoutInflater = u as LayoutInflater
            // Finds a public inflate(LayoutInflater) on the class by reflection; invoking with a
            // null receiver works only if that method is static.
            val method = cls.getMethod("inflate", LayoutInflater::class.java)
            val ret = method.invoke(null, layoutInflater)
            ret as androidx.viewbinding.ViewBinding
        }
        9 -> {
            val insets = p1 as J.e_2
            val view = u as View
            // Each call adds d to the current bottom padding rather than setting it.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + insets.d)
            Unit
        }
        else -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance is the star projection "*"; otherwise the variance is the prefix,
            // e.g. "out " followed by the type text.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                // I_2 types are rendered through d(true), all others through toString().
                val str = (type as? I_2)?.d(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> str
                    KVariance.IN -> "in $str"
                    KVariance.OUT -> "out $str"
                }
            }
        }
    }
}
