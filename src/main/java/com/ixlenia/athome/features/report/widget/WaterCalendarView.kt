/*
 * A subclass of k_2 that holds colors read from resources, a 14dp text size, a 2dp width offset
 * and a reusable Rect. Its two paints are created lazily on first access. circleRadius is
 * recomputed from G on every read, taking the smaller of 0 and G, halving it and scaling by 0.8.
 */
package com.ixlenia.athome.features.report.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import com.haibin.calendarview.k_2
import com.ixlenia.athome.features.report.R
import resutil.dp2Px
import kotlin.math.min

class WaterCalendarView(context: Context) : k_2(context) {
    private val circleColor = context.getColor(R.color.skin_decor_dialog_bottom_confirm_btn_color)
    private val circleBgColor = context.getColor(R.color.skin_decor_color)
    val dayTextColor = context.getColor(R.color.skin_decor_audio_label_color)
    private val dayBgTextColor =
        context.getColor(R.color.skin_decor_controller_guide_description_color)
    private val currentTextColor = context.getColor(R.color.skin_decor_time_color)
    val textSizeDp = 14F.dp2Px()

    private val mWidthOffset = 2F.dp2Px()
    private val mSelectRect: Rect = Rect()
    private val textPaint by lazy { androidx.room.i_2(this, 4).invoke() as Paint }

    private val colorPaint by lazy { Paint() }

    private val circleRadius: Float
        get() = (min(0, G) / 2F) * 0.8F
}
