/*
 * Runs one of seven one-argument bodies, picked by n; u is the captured value and p1 the call's
 * argument. The bodies create Room's open helper, set a database locale, or sum one day's water
 * intake with a prepared statement. Others forward or handle finish events, save a parsed target
 * weight, or push a view's top margin down by the incoming inset.
 */
package androidx.room

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import events.FinishEvent
import java.util.Locale

import androidx.sqlite.db.SupportSQLiteDatabase

/** Shared one-argument callback; [n] selects the body and [u] is the captured receiver. */
class j_2(
    @JvmField val u: Any?,
    @JvmField val n: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (n) {
        // RoomDatabase's connection-manager lambda: the open helper for the configuration
        // (createOpenHelper is protected, so it is reached by reflection).
        0 -> RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java)
            .apply { isAccessible = true }.invoke(u as RoomDatabase, p1 as DatabaseConfiguration)
        // The auto-closing database's setLocale step.
        1 -> {
            (p1 as SupportSQLiteDatabase).setLocale(u as Locale)
            Unit
        }
        2 -> {
            // The result is the day's total as an Int, or null when there is no row or SUM is
            // NULL; SQLite returns NULL when no row matches the date.
            val statement = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT SUM(intakeAmount) FROM water_intake WHERE date = ?")
            val s = u as String?
            try {
                // A null date binds SQL NULL, and "date = NULL" matches no row, so the result is
                // null.
                if (s == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, s)
                }
                if (statement.step() && !statement.isNull(0)) {
                    statement.getLong(0).toInt()
                } else {
                    null
                }
            } finally {
                // The finally block closes the statement whether stepping succeeds or throws.
                statement.close()
            }
        }
        // The activity's FinishEvent observer (its onFinishEvent is private, so it is reached by
        // reflection).
        3 -> DiscoverListDetailActivity::class.java.getDeclaredMethod("onFinishEvent", FinishEvent::class.java)
            .apply { isAccessible = true }.invoke(u as DiscoverListDetailActivity, p1 as FinishEvent)
        4 -> {
            val weight = p1 as String?
            if (TextUtils.isEmpty(weight)) {
                Unit
            } else {
                val paramDouble = weight!!.toDouble()
                val activity = u as MeProfileActivity
                val usrInfo = activity.userInfo
                // A null userInfo skips the update without saving anything.
                if (usrInfo != null) {
                    usrInfo.targetWeight = paramDouble
                    usrInfo.gender = usrInfo.gender
                    MeProfileActivity.repository.syncUsrInfo(usrInfo)
                }
                Unit
            }
        }
        5 -> {
            val activity = u as TrainIntroActivity
            activity.finish()
            Unit
        }
        else -> {
            val insets = p1 as J.InsetsData
            val view = u as View
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The inset is added to the current margin on each call rather than assigned. The cast
            // above fails when the view's params are not margin params.
            layoutParams.topMargin += insets.top
            view.layoutParams = layoutParams
            Unit
        }
    }
}
