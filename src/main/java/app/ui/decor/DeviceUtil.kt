package app.ui.decor

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import network.ConnectivityChecker
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small screen and number helpers shared by the app's screens: dp conversion, RTL check, view
 * tweaks, and the rounding/formatting of calories, durations and dates.
 */
object DeviceUtil {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dp(value: Int): Int = (value * density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPx(value: Float): Int = (value * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPxInt(value: Int): Int = dp(value)

    /** dp to exact (fractional) pixels. */
    @JvmStatic
    fun dpToPxF(value: Float): Float = value * density

    /** True when the app's current layout direction is right-to-left (Arabic, Hebrew ...). */
    @JvmStatic
    fun isRtl(): Boolean =
        Utils.getApp().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun applyTextStyle(textView: TextView) {
        textView.paint.isFakeBoldText = true
        textView.invalidate()
    }

    @JvmStatic
    fun setBoldText(textView: TextView) = applyTextStyle(textView)

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** Divider of [height] px under every item but the last, inset from both ends. */
    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, @ColorInt color: Int, height: Int, insetStart: Int, insetEnd: Int) {
        recyclerView.addItemDecoration(ColoredDividerDecoration(color, height, insetStart, insetEnd))
    }

    /** Adapter positions on screen, or null when the list is not laid out linearly or is empty. */
    @JvmStatic
    fun getVisiblePositions(recyclerView: RecyclerView): List<Int>? {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return null
        return (first..last).toList()
    }

    /** The fragment's activity while it is attached and not finishing, else null. */
    @JvmStatic
    fun findActivity(fragment: Fragment): FragmentActivity? {
        val activity = fragment.activity ?: return null
        return if (activity.isFinishing || activity.isDestroyed) null else activity
    }

    @JvmStatic
    fun getAttachedActivity(fragment: Fragment): Activity? = findActivity(fragment)

    /** Scope of the activity on top, when it has a lifecycle. */
    @JvmStatic
    fun getLifecycleScope(): LifecycleCoroutineScope? =
        (ActivityUtils.getTopActivity() as? LifecycleOwner)?.lifecycleScope

    /** Reports need a network connection to be sent. */
    @JvmStatic
    fun shouldReport(context: Context?): Boolean = context != null && ConnectivityChecker.isConnected()

    /** One decimal place, half up: 12.25 -> 12.3. */
    @JvmStatic
    fun round(value: Double): Double = BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun roundValue(value: Double): Double = round(value)

    @JvmStatic
    fun normalize(value: Double): Double = round(value)

    /** A number without a useless ".0": 12.0 -> "12", 12.5 -> "12.5". */
    @JvmStatic
    fun formatValue(value: Float): String {
        val rounded = round(value.toDouble())
        return if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()
    }

    /** Total minutes of a number of seconds, as a bare number ("25"). */
    @JvmStatic
    fun formatDuration(seconds: Int): String = (seconds / 60).toString()

    /** Seconds as "mm:ss". */
    @JvmStatic
    fun formatTime(seconds: Int): String = TimeUtils.formatTime(seconds)

    /** A day's timestamp as a short date in the current locale, e.g. "Mar 5". */
    @JvmStatic
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(timeMillis))

    /** Number typed into a field; empty or invalid text reads as 0. */
    @JvmStatic
    fun readDouble(editText: EditText): Double = editText.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * Languages the recipe data is shipped in: the <lang> of every "recipe_<lang>.enc" asset.
     */
    @JvmStatic
    var supportedLanguages: (() -> List<String>)? = {
        (Utils.getApp().assets.list("") ?: emptyArray())
            .filter { it.startsWith("recipe_") && it.endsWith(".enc") }
            .map { it.removePrefix("recipe_").removeSuffix(".enc") }
    }
}
