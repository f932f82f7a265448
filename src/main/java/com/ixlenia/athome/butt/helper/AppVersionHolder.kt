/*
 * Holds a shared pending list and appVersionCode, persisted via StringPreference with the
 * installed version code as its default.
 */
package com.ixlenia.athome.butt.helper

import com.blankj.utilcode.util.AppUtils
import com.ixlenia.athome.base.tooler.StringPreference

object AppVersionHolder {
    @JvmField
    val pendingItems = ArrayList<Any?>()


    var appVersionCode: String by StringPreference("appVersionCode", AppUtils.getAppVersionCode().toString())
}
