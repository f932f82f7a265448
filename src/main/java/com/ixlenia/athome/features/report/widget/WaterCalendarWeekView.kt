/*
 * Inflates view_water_calendar_view into itself, then sets the text color and a 14dp text size
 * through the setters inherited from m_2.
 */
package com.ixlenia.athome.features.report.widget

import android.content.Context
import android.view.LayoutInflater
import com.haibin.calendarview.m_2
import com.ixlenia.athome.features.report.R
import resutil.dp2Px

class WaterCalendarWeekView(context: Context) : m_2(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_water_calendar_view, this, true)
        setTextColor(context.getColor(R.color.skin_decor_guide_progress_color))
        setTextSize(14F.dp2Px())
    }
}
