package com.ixlenia.athome.features.train.ui

import ads.AdContext

/** Access checks of a coach's course (one of the coach's workout plans). */
object Course {
    /** Whether the user has a subscription or bought the app, so a course may play at once. */
    @JvmStatic
    fun isPSubscribedOrPaid(course: Any?): Boolean = AdContext.isPremium()
}
