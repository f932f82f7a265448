package chart

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo
import java.util.Calendar

/**
 * State of the weight-history chart kept between refreshes: the month's records, axis range, the
 * user's weight (drawn as the limit line) and the chart parts built from them. Units: 0 kg, 1 lb;
 * heightUnit is the unit the chart shows.
 */
class ChartConfig {
    var calendar: Calendar = Calendar.getInstance()
    var hasFirstDay = false
    var hasLastDay = false
    var heightUnit = 1
    var axisMax = 0
    var axisMin = 0
    var weight = 0
    var weightUnit = 1
    var defaultWeight = 0
    var month = 0
    var context: Context? = null
    var dataList: MutableList<EntityWeightDayInfo>? = null
    var chart: LineChart? = null
    var leftAxis: YAxis? = null
    var limitLine: LimitLine? = null

    /** The user's weight in the chart's unit (kg shown when heightUnit is 0), whole units. */
    fun limitLineValue(): Int {
        val shownInKg = heightUnit == 0
        return when {
            shownInKg && weightUnit == 1 -> Math.round(weight / 2.2046).toInt()
            !shownInKg && weightUnit == 0 -> Math.round(weight * 2.2046).toInt()
            else -> weight
        }
    }
}
