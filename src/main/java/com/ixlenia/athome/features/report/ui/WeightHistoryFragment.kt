/*
 * Hosts the monthly weight history chart and holds the state the chart refresh reads and writes.
 * That state is the shown month and year, the user-weight database, the user info, and one
 * ChartConfig reused across refreshes. initView records the current month and year, registers a
 * user-info observer on the shared view model, and sets the heading to the current month.
 */
package com.ixlenia.athome.features.report.ui

import android.os.Bundle
import base.BaseBindingFragment
import chart.ChartConfig
import app.ui.decor.TextStyler
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.features.report.database.UserWeightDb
import com.ixlenia.athome.features.report.databinding.FragmentWeightHistoryBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class WeightHistoryFragment :
  BaseBindingFragment<FragmentWeightHistoryBinding>() {

  val templateModel: UserProViewModel = UserProViewModel.getInstance()

  var currentMonth = 0
  var currentYear = 0
  val userWeightDb = UserWeightDb.provider.getInstance()
  val calendar: Calendar = Calendar.getInstance()
  var userInfo: MyUserInfoEntity? = null
  /**
   * These are starting values; each refresh that has user info overwrites the units, weight, month
   * and axis bounds.
   */
  val chartConfig = ChartConfig().apply {
    calendar = Calendar.getInstance()
    hasFirstDay = false
    hasLastDay = false
    heightUnit = 1
    axisMax = 180
    weight = 159
    weightUnit = 1
    axisMin = 120
    defaultWeight = 159
  }

  override fun initView(savedInstanceState: Bundle?) {

    // Set before the observer is registered: it hears the loaded user info at once and reads the
    // month and year it loads.
    calendar.run {
      currentMonth = get(Calendar.MONTH)
      currentYear = get(Calendar.YEAR)
    }

    templateModel.initUsrObser(this, UserInfoObserver(this))

    binding?.label?.apply {
      TextStyler.applyStyle(this, true)
      // "MMM,yyyy" gives the short month name in the default locale, a comma and the four-digit
      // year.
      text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM,yyyy", Locale.getDefault()))
    }


  }

}
