/*
 * Holds the app's named preference entries as singletons, each bound to a fixed storage key and a
 * default value.
 */
package com.ixlenia.athome.base.tooler

object UserPreferences {
    val userIdPreference = LongPreference("xiusrinfo")
    val fromProfilePage = BooleanPreference("fxromProPge", false)
    val hasUserChangeTargetWeight = BooleanPreference("haschangeusrtarget", false)
    val hasUserUpdateCurrentWeight = BooleanPreference("uphaschusrtret", false)
    val usr_temp_weight = IntPreference("usr_temp_weight", 0)
    val usr_temp_weightunit_index = IntPreference("usrempweight_index", 0)
    val adCache = StringPreference("dsche", null)

    /** The current user's row id, stored under userIdPreference; 0 until a user exists. */
    var userId2: Long by userIdPreference

    /**
     * Reads the same stored value that userId2 delegates to.
     */
    fun getUserId(): Long = userIdPreference.value
}
