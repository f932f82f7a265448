package com.ixlenia.athome.features.train.ui

/** Where a page was opened from, handed to the page it opens. */
object ActionPaths {
    object Link {
        /** A course tapped in a coach's (brand's) course list. */
        const val COURSE_CATEGORY_BRAND = "course_category_brand"
    }
}
