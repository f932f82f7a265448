/*
 * Suspending callable that only runs the given profile activity's buildProfileItems.
 */
package com.ixlenia.athome.features.setting.ui

class LoadViewCoroutine(
    private val activity: MeProfileActivity
) {
    suspend operator fun invoke() {
        activity.buildProfileItems()
    }
}
