/*
 * A single function object does several unrelated jobs, selected by caseIndex, and casts receiver
 * and p1 to the types each case needs. Case 0 reloads a recipe tab on the main thread, and case 1
 * adds a poster listener to a Glide request. Case 2 checks a schedule's type against the regular
 * schedules, case 3 updates a workout timer per tick, and case 4 grows a view's bottom margin. Any
 * other index reads a regex match group. Passing the wrong receiver or argument type for a case
 * throws ClassCastException.
 */
package com.ixlenia.athome.butt.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.discover.adapter.PosterLoadListener
import com.ixlenia.athome.features.notification.controller.NotificationSchedule
import com.ixlenia.athome.features.notification.controller.NotificationCandidateSelector
import com.ixlenia.athome.features.notification.controller.NotificationSchedules
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleTabEvent
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding
import com.ixlenia.athome.features.train.ui.TrainActionActivity
import format.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按 caseIndex 分派的回调
 */
class SwitchFunction1(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val self = receiver
        when (caseIndex) {
            0 -> {
                val it = p1 as FreshRecipleTabEvent?
                self as RecipeTabFragment
                // Dispatchers.Main makes loadFragment run on the UI thread wherever the event was
                // delivered; the event value itself is not used.
                self.lifecycleScope.launch(Dispatchers.Main) {
                    self.loadFragment()
                }
                return Unit
            }
            1 -> {
                val it = p1 as com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>
                self as BaseViewHolder
                // Returns the builder that listener gives back, so the caller can keep chaining on
                // it.
                return it.listener(
                    PosterLoadListener(self)
                )
            }
            2 -> {
                val it = p1 as NotificationSchedule
                self as NotificationCandidateSelector
                // true when any regular schedule shares this type (the regular notification pass).
                return NotificationSchedules.normalSchedules.any { schedule ->
                    schedule.type == it.type
                }
            }
            3 -> {
                val it = p1 as Int
                self as TrainActionActivity
                // Formatted before the checks, so the label shows the raw tick value even at or
                // past the total.
                val offDay = TimeFormatter.format(it)
                // The current action's length in seconds.
                val total = TrainActionActivity.currentActionValue()
                val bc = it.toFloat()
                // 刚好走过一半时提示
                if (bc < total / 2.0 && 1 + bc >= total / 2.0) {
                    self.speak(
                        self.getString(R.string.discover_review_finish),
                        null
                    )
                }
                // Progress stops updating once the count reaches the total: each tick adds one
                // elapsed second to the session and the action.
                if (bc < total) {
                    self.addElapsedSecond()
                }

                (self.binding as TrainActivityFollowNewBinding).apply {
                    tvDay.text = offDay
                }
                return Unit
            }
            4 -> {
                val it = p1 as J.InsetsData
                self as View
                val insets = it
                val params =
                    self.layoutParams as ViewGroup.MarginLayoutParams
                // Adds to the current margin, so every call increases it again by insets.bottom.
                params.bottomMargin += (insets.bottom)
                self.layoutParams = params
                return Unit
            }
            else -> {
                val it = p1 as Int
                // Indexing a MatchGroupCollection gives the group, or null if that group took no
                // part in the match; index 0 is the whole match.
                return (self as MatchGroupCollection)[it]
            }
        }
    }
}
