package chart

import com.github.mikephil.charting.formatter.ValueFormatter

/** Y axis of the weight chart: weights as whole numbers. */
class WeightAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = Math.round(value).toString()
}
