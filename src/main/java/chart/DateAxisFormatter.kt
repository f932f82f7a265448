package chart

import com.github.mikephil.charting.formatter.ValueFormatter

/** X axis of the weight chart: the x value is the day of the month, shown as a whole number. */
class DateAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
