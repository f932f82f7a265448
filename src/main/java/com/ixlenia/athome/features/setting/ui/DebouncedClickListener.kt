/*
 * Debounces a language-picker button. A click within 500 ms of the last handled one is dropped;
 * any other click applies the activity's currently selected language, notifies the setting service
 * and relaunches the app.
 */
package com.ixlenia.athome.features.setting.ui

import android.os.SystemClock
import android.view.View
import android.widget.ImageButton
import app.language.LanguageManager
import settingservice.SettingServiceProvider

/**
 * 防抖点击：500ms 内的重复点击被忽略
 */
class DebouncedClickListener(
    private val button: ImageButton,
    private val activity: MeLangActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val last = (button.getTag(101010111) as? Long) ?: 0L
        // The last handled time lives in the button's tag and is 0 when unset. For example, last
        // 1000 ms and now 1300 ms gives 300 < 500, so the click is ignored.
        if (SystemClock.elapsedRealtime() - last < 500L) return

        // 应用所选语言
        val lang = activity.languages[activity.lastPosition].label
        LanguageManager.applyLanguage(lang!!, null, true, true)

        SettingServiceProvider.holder.get().onLanguageChanged()
        com.blankj.utilcode.util.AppUtils.relaunchApp(false)
        button.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
