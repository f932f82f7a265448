package com.ixlenia.athome.features.train.ui

import android.content.Context
import com.ixlenia.athome.base.common.Ktx
import model.ActionData

/**
 * The coaches the user follows, kept in preferences by coach id, and the follow hint of the coach
 * page.
 */
object TrainFloat {
    private val prefs
        get() = Ktx.app.getSharedPreferences("train_followed_coaches", Context.MODE_PRIVATE)

    /** Follows [blogger] when [alpha] is 1 (the follow button selected), unfollows it when 0. */
    fun follow(alpha: Float, blogger: ActionData.BloggerInfo?) {
        val id = blogger?.id ?: return
        val followed = prefs.getStringSet("ids", emptySet()).orEmpty().toMutableSet()
        if (alpha > 0f) followed.add(id.toString()) else followed.remove(id.toString())
        prefs.edit().putStringSet("ids", followed).apply()
    }

    /** Whether the coach with [id] is followed. */
    fun isFollowed(id: Long): Boolean = prefs.getStringSet("ids", emptySet()).orEmpty().contains(id.toString())

    /** Marks the follow hint as seen, so it is not offered again. */
    fun hide() {
        prefs.edit().putBoolean("hint_hidden", true).apply()
    }
}
