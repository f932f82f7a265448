/*
 * Rebuilds the weight history line chart for one month. A coroutine reads the month's day records
 * off the main thread, then switches to the main thread to optionally seed the user profile from
 * them. It then pads the list with first-day and last-day records, converts each record's weight
 * and derives the Y axis range around the values and the limit line. Finally it either updates the
 * chart's existing data set or creates a styled new one. All settings live on the fragment's
 * shared chartConfig, so the previous limit line is removed before a new one is added.
 */
package com.ixlenia.athome.features.report.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import chart.AdHolder
import chart.DateAxisFormatter
import chart.WeightAxisFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo
import com.yandex.div2.j6_2
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceHelper

/**
 * Loads the month's weight-day records, then on the main thread fills in the month's first and
 * last day when missing and configures + animates the MPAndroidChart line data set.
 */
fun WeightHistoryFragment.refreshLogChartData(currentMonth: Int, freshUser: Boolean) {
  // Launched in the view lifecycle scope, so the work is cancelled when the view is destroyed; the
  // database queries run on Dispatchers.Default.
  viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Default) {
    // Both queries use the fragment's currentYear; if the DAO returns null, historyData stays null
    // and the addAll below is skipped.
    val historyData =
      userWeightDb.weightDayInfoDao.findMonthInfoList(currentMonth, currentYear)?.toMutableList()
    if (currentYear == 2024) {
      // For the year 2024 only, records stored with year 0 are merged into the same list.
      userWeightDb.weightDayInfoDao.findMonthInfoList(currentMonth, 0)?.let { historyData?.addAll(it) }
    }

    // Everything that touches userInfo, binding and the chart runs on the main thread.
    withContext(Dispatchers.Main) {
      if (freshUser) {
        // First visit: copy the value and unit of a sorted log record into the user's profile.
        if (!historyData.isNullOrEmpty()) {
          Collections.sort(historyData)
          val entity = j6_2.b(1, historyData) as EntityWeightDayInfo
          userInfo?.apply {
            height = entity.weightRaw
            heightUnit = entity.unit
            templateModel.syncUsrInfo(this)
          }
        }
      }

      // Without user info, nothing on the chart is changed.
      val info = userInfo
      if (info != null) {
        val heightUnit = info.heightUnit
        val weightUnit = info.weightUnit
        val weight = info.weight.toInt()
        val config = chartConfig
        config.weight = weight
        config.weightUnit = weightUnit
        // The qualified this picks the fragment's currentMonth property, not the currentMonth
        // parameter.
        config.month = this@refreshLogChartData.currentMonth
        val lineChart = binding?.chart
        val application = Ktx.app
        config.context = application
        config.heightUnit = heightUnit
        config.dataList = historyData
        config.chart = lineChart

        if (lineChart != null) {
          // Clears the previous state: the old limit line is taken off the stored left axis, and
          // both day flags are reset because the loop below only ever sets them to true.
          lineChart.removeAllViews()
          val oldLimitLine = config.limitLine
          if (oldLimitLine != null) {
            config.leftAxis?.removeLimitLine(oldLimitLine)
          }
          config.chart!!.invalidate()
          config.hasFirstDay = false
          config.hasLastDay = false

          // Placeholder record used when the month has no data at all.
          val placeholder = EntityWeightDayInfo()
          val calendar = config.calendar
          placeholder.month = calendar.get(Calendar.MONTH)
          placeholder.sortOrder = 1
          placeholder.weightRaw = 170.0
          // A null or empty list is replaced by a new one holding only the placeholder, so the
          // sorting and padding below always have at least one record.
          if (config.dataList.isNullOrEmpty()) {
            val list = ArrayList<EntityWeightDayInfo>()
            config.dataList = list
            list.add(placeholder)
          }

          var lastInfo = EntityWeightDayInfo()
          val dayList = config.dataList!!
          Collections.sort(dayList)
          // lastInfo is picked before padding, so the added last-day record copies its unit and
          // raw weight from a loaded or placeholder record.
          lastInfo = j6_2.b(1, dayList) as EntityWeightDayInfo
          for (i in 0 until dayList.size) {
            if (dayList[i].sortOrder == 1) {
              config.hasFirstDay = true
            }
            // The last-day test takes its day count from config.calendar, while the record added
            // below takes its day count from config.month.
            if (dayList[i].sortOrder == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
              config.hasLastDay = true
            }
          }
          // A missing day 1 gets a record with a raw weight of 170.0, so the line starts at x = 1.
          if (!config.hasFirstDay) {
            val firstDay = EntityWeightDayInfo()
            firstDay.month = config.month
            firstDay.sortOrder = 1
            firstDay.weightRaw = 170.0
            dayList.add(firstDay)
          }
          if (!config.hasLastDay) {
            val lastDay = EntityWeightDayInfo()
            val monthCalendar = Calendar.getInstance()
            // The day is set to 1 before the month so the date can't roll over; on the 31st,
            // setting a 30-day month would otherwise move the date into the following month.
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
            monthCalendar.set(Calendar.MONTH, config.month)
            lastDay.month = config.month
            lastDay.sortOrder = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            lastDay.unit = lastInfo.unit
            lastDay.weightRaw = lastInfo.weightRaw
            dayList.add(lastDay)
          }
          // Sorted again so the added first and last days take their places by the records' own
          // ordering.
          Collections.sort(dayList)
          // Each record fills weightConverted, which the axis range and the entries read; true is
          // passed only when heightUnit is 0.
          if (config.heightUnit == 0) {
            for (i in 0 until dayList.size) {
              dayList[i].normalizeWeight(true)
            }
          } else {
            for (i in 0 until dayList.size) {
              dayList[i].normalizeWeight(false)
            }
          }

          // Y range: 20 below the lowest and 20 above the highest value.
          val size = dayList.size
          val weights = IntArray(size)
          for (i in 0 until dayList.size) {
            weights[i] = dayList[i].weightConverted.toInt()
          }
          // Sorting the truncated values puts the minimum at index 0 and the maximum at the end.
          // For example, 61.8 and 72.4 become 61 and 72, giving axisMin 41 and axisMax 92.
          Arrays.sort(weights)
          config.axisMin = weights[0] - 20
          config.axisMax = weights[size - 1] + 20

          // -1 is the ARGB int for opaque white.
          lineChart.setBackgroundColor(-1)
          lineChart.description.isEnabled = false
          lineChart.setTouchEnabled(true)
          lineChart.setDrawGridBackground(false)
          lineChart.setDragEnabled(true)
          lineChart.setScaleEnabled(false)
          lineChart.setGridBackgroundColor(2131100729)
          lineChart.setBorderColor(2131100729)
          lineChart.setPinchZoom(true)
          lineChart.legend.isEnabled = false

          val xAxis = lineChart.xAxis
          xAxis.setLabelCount(5, true)
          xAxis.setDrawGridLines(false)
          xAxis.position = XAxis.XAxisPosition.BOTTOM
          xAxis.valueFormatter = DateAxisFormatter()
          xAxis.textColor = config.context!!.getColor(2131100715)

          config.leftAxis = lineChart.axisLeft
          config.leftAxis!!.setDrawGridLines(false)
          lineChart.axisRight.isEnabled = false

          val leftAxis = config.leftAxis!!
          // The top is kept at least 20 above the limit line. With axisMax 92, a limit of 95 gives
          // 115, and a limit of 80 (a gap of 12) gives 100.
          if (config.limitLineValue() >= config.axisMax) {
            config.axisMax = config.limitLineValue() + 20
          } else if (config.axisMax - config.limitLineValue() < 20) {
            config.axisMax = config.limitLineValue() + 20
          }
          leftAxis.axisMaximum = config.axisMax.toFloat()
          leftAxis.setLabelCount(3, true)
          leftAxis.valueFormatter = WeightAxisFormatter()
          leftAxis.textColor = config.context!!.getColor(2131100715)

          // The bottom is raised to 10 if it is below 1. A limit at or below axisMin then sets it
          // to the limit minus 20. A gap under 20 lowers it by 20, so axisMin 41 with a limit of
          // 50 becomes 21. Any negative result is clamped to 1.
          if (config.axisMin < 1) {
            config.axisMin = 10
          }
          if (config.limitLineValue() <= config.axisMin) {
            config.axisMin = config.limitLineValue() - 20
          } else if (config.limitLineValue() - config.axisMin < 20) {
            config.axisMin = config.axisMin - 20
          }
          if (config.axisMin < 0) {
            config.axisMin = 1
          }
          leftAxis.axisMinimum = config.axisMin.toFloat()

          // The new limit line is stored in config so the next refresh can remove it from the
          // axis.
          val limitLine = LimitLine(config.limitLineValue().toFloat(), ResourceHelper.getString(2131952520, null))
          config.limitLine = limitLine
          limitLine.lineWidth = 0.5f
          limitLine.enableDashedLine(15f, 10f, 0f)
          limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
          limitLine.textSize = 10f
          limitLine.lineColor = config.context!!.getColor(2131099786)
          leftAxis.addLimitLine(limitLine)

          val entries = ArrayList<Entry>()
          for (i in 0 until dayList.size) {
            val y = dayList[i].weightConverted.toInt().toFloat()
            val x = dayList[i].sortOrder.toFloat()
            // Each point sits at its day number; records with a sortOrder of 0 or below are left
            // off the chart.
            if (!(x <= 0.0)) {
              entries.add(Entry(x, y))
            }
          }

          val chartData = lineChart.data
          // An existing first data set is reused by swapping its values and notifying the set, the
          // data and the chart in that order; otherwise a new styled set is built.
          if (chartData != null && chartData.dataSetCount > 0) {
            val dataSet = chartData.getDataSetByIndex(0) as LineDataSet
            dataSet.values = entries
            dataSet.notifyDataSetChanged()
            chartData.notifyDataChanged()
            lineChart.notifyDataSetChanged()
          } else {
            val dataSet = LineDataSet(entries, "weightcurve")
            dataSet.setDrawValues(false)
            dataSet.setDrawIcons(false)
            dataSet.setColor(config.context!!.getColor(2131099785))
            dataSet.setCircleColor(config.context!!.getColor(2131099782))
            dataSet.setLineWidth(1f)
            dataSet.setCircleRadius(3f)
            dataSet.setDrawCircleHole(false)
            dataSet.setFormLineWidth(0f)
            dataSet.setValueTextSize(9f)
            dataSet.setDrawFilled(true)
            dataSet.setFillFormatter(AdHolder(lineChart))
            dataSet.setFillDrawable(ContextCompat.getDrawable(config.context!!, 2131231637))
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(dataSet)
            lineChart.data = LineData(dataSets)
          }

          lineChart.animateX(0)
          lineChart.legend.form = Legend.LegendForm.LINE
          // Redraws the chart with the new data, axes and limit line.
          lineChart.invalidate()
        }
      }
    }
  }
}
