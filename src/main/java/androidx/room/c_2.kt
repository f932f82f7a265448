/*
 * Runs one of eleven one-argument bodies, picked by n, against the captured value u and the
 * argument p1. Each branch casts u and p1 to the types it needs, so a pairing of n with the wrong
 * arguments fails at the cast. Branches 0 to 2 reach private or internal Room members through
 * reflection. The middle branches update the UI of a captured activity or fragment, and the last
 * branch renders a Kotlin type projection as text. Side-effect branches return Unit and the others
 * return the value they compute.
 */
package androidx.room

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.quiz.ui.QuizResultWithSingleActivity
import com.ixlenia.athome.features.recipe.module.ui.delayedToastCoroutine
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment
import com.ixlenia.athome.features.setting.ui.BlogListActivity
import com.ixlenia.athome.features.train.ui.saveTrainDay
import com.ixlenia.athome.features.train.ui.TrainExceptionHandler
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import events.CloseEvent
import events.FinishEvent
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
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
) : (Any?) -> Any? {
    /**
     * Any n outside 0..9 falls through to the final branch, so an unexpected selector is handled
     * as a type-projection request.
     */
    override fun invoke(p1: Any?): Any? = when (n) {
        // Room's own lambdas (private, so reached by reflection): the column resolver keeping
        // the best match found, the connection manager keeping the opened database, and the
        // database's begin-transaction step.
        0 -> AmbiguousColumnResolver::class.java
            .getDeclaredMethod("resolve\$lambda\$19", Ref.ObjectRef::class.java, List::class.java)
            .apply { isAccessible = true }.invoke(null, u as Ref.ObjectRef<*>, p1 as List<*>)
        1 -> {
            // RoomConnectionManager is internal in Room 2.7, so the class is looked up by name.
            Class.forName("androidx.room.RoomConnectionManager").getDeclaredField("supportDatabase")
                .apply { isAccessible = true }.set(u, p1 as SupportSQLiteDatabase)
            Unit
        }
        2 -> {
            // This cast only checks that the argument is a database; the begin step itself runs on
            // the RoomDatabase held in u.
            p1 as SupportSQLiteDatabase
            RoomDatabase::class.java.getDeclaredMethod("internalBeginTransaction")
                .apply { isAccessible = true }.invoke(u as RoomDatabase)
            Unit
        }
        3 -> {
            val s = p1 as Int
            val activity = u as QuizResultWithSingleActivity
            val binding = activity.binding
            // The count is turned into a string and passed as the format argument, so it fills the
            // resource's placeholder.
            val str = activity.getString(2131952811, s.toString())
            binding.tvNextQuestions.setText(str)
            Unit
        }
        4 -> {
            // Dialogs are dismissed only when keepOpen is false; each holder may be null or have no
            // dialog, and each case is skipped on its own.
            if (!(p1 as CloseEvent).keepOpen) {
                val fragment = u as RecipeSurveyFragment
                val sheetHolder = fragment.dialogHolder
                if (sheetHolder != null) {
                    val dialog = sheetHolder.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                val bottomSheet = fragment.dialog
                if (bottomSheet != null) {
                    val dialog = bottomSheet.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                // Unlike the two holders above, this dialog is dismissed without first checking
                // isShowing.
                val configRefresher = fragment.surveyHelper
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
            // The list is refreshed and the current day is re-selected with the flag true before
            // the coroutine starts. The coroutine runs in the activity's lifecycleScope, so it is
            // cancelled when the activity is destroyed.
            val act = u as RecipePlanAct
            act.bottomAdapter.notifyDataSetChanged()
            act.selectDay(act.selectedDay, true)
            act.lifecycleScope.launch { delayedToastCoroutine(act) }
            Unit
        }
        6 -> {
            val it = p1 as FinishEvent
            val activity = u as BlogListActivity
            // A FinishEvent with keepOpen set leaves the activity running.
            if (!it.keepOpen) {
                activity.finish()
            }
            Unit
        }
        7 -> {
            val activity = u as TrainIntroActivity
            // The flag is set before updateBtnStatus runs, so that call already sees hasLoaded as
            // true. The save then runs with TrainExceptionHandler as its coroutine exception
            // handler.
            activity.hasLoaded = true
            activity.updateBtnStatus()
            activity.lifecycleScope.launch(TrainExceptionHandler(CoroutineExceptionHandler.Key)) { activity.saveTrainDay() }
            Unit
        }
        8 -> {
            val cls = p1 as Class<*>
            val layoutInflater = u as LayoutInflater
            // Generated view-binding classes expose a static inflate(LayoutInflater), which is why
            // the receiver is null. getMethod finds only public methods, so a class without that
            // method throws NoSuchMethodException.
            val method = cls.getMethod("inflate", LayoutInflater::class.java)
            val ret = method.invoke(null, layoutInflater)
            ret as androidx.viewbinding.ViewBinding
        }
        9 -> {
            val insets = p1 as J.InsetsData
            val view = u as View
            // Each call adds the bottom inset to the current bottom padding rather than setting it.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + insets.bottom)
            Unit
        }
        else -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks the star projection, which is rendered as a bare asterisk.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                // Type references are rendered through their private asString(true), all others
                // through toString().
                val str = (type as? TypeReference)?.let {
                    TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
                        .apply { isAccessible = true }.invoke(it, true) as String
                } ?: type.toString()
                // For example, an OUT projection whose type prints as List<Int> yields "out
                // List<Int>", and an invariant one yields just "List<Int>".
                when (variance) {
                    KVariance.INVARIANT -> str
                    KVariance.IN -> "in $str"
                    KVariance.OUT -> "out $str"
                }
            }
        }
    }
}
