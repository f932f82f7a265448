package androidx.room

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.room.support.AutoClosingRoomOpenHelper
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import h5.e_2
import java.util.Locale
import kotlin.jvm.functions.Function1
import androidx.sqlite.db.SupportSQLiteDatabase

/** Shared one-argument callback; [n] selects the body and [u] is the captured receiver. */
class j_2(
    @JvmField val u: Any?,
    @JvmField val n: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (n) {
        0 -> RoomDatabase.f(u as RoomDatabase, p1 as DatabaseConfiguration)
        1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(u as Locale, p1 as SupportSQLiteDatabase)
        2 -> {
            // SUM returns NULL when no row matches the date, so the result is then null; the long
            // total is narrowed with toInt().
            val statement = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT SUM(intakeAmount) FROM water_intake WHERE date = ?")
            val s = u as String?
            try {
                // A null date is bound as SQL NULL, which matches no row under "=".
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
                // The statement is closed even if binding or stepping throws.
                statement.close()
            }
        }
        3 -> DiscoverListDetailActivity.onFinishEvent(u as DiscoverListDetailActivity, p1 as e_2)
        4 -> {
            val weight = p1 as String?
            if (TextUtils.isEmpty(weight)) {
                Unit
            } else {
                val paramDouble = weight!!.toDouble()
                val activity = u as MeProfileActivity
                val usrInfo = activity.userInfo
                // Without loaded user info the value is dropped.
                if (usrInfo != null) {
                    usrInfo.targetWeight = paramDouble
                    usrInfo.gender = usrInfo.gender
                    MeProfileActivity.repository.updateUsrInfo(usrInfo)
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
            val insets = p1 as J.e_2
            val view = u as View
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Adds the top inset to the current margin; assigning layoutParams again makes the
            // view apply it.
            layoutParams.topMargin += insets.b
            view.layoutParams = layoutParams
            Unit
        }
    }
}
