/*
 * Handles taps on the more-settings list by looking up the tapped Settings2 and branching on its
 * name against localized strings. The privacy row opens a web page at the configured DMCA_URL. The
 * UMP row resets stored IAB TCF consent and shows the consent dialog again. Any other row, such as
 * the app version, does nothing.
 */
package com.ixlenia.athome.features.setting.ui

import android.preference.PreferenceManager
import android.view.View
import com.anythink.core.api.ATSDK
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.framework.widgetui.CommonWebActivity
import adapter.BaseItemAdapter
import itemclick.OnItemClickListener
import config.ConfigKey
import app.model.Settings2
import settingservice.SettingServiceProvider

class MoreSettingClickListener(private val activity: MoreSettingActivity) : OnItemClickListener {
    /**
     * 设置项单击事件处理
     * 导航到相应页面或执行相应操作
     */
    override fun onItemClick(adapter: BaseItemAdapter<*>, position: Int) {
        // 根据位置获取设置项
        val setting = activity.meProfileAdapter.items[position] as Settings2
        when (setting.name) {
            activity.getString(R.string.me_privacy) -> {
                CommonWebActivity.start(
                    activity.baseContext,
                    SettingServiceProvider.holder.get().getConfigValue(ConfigKey.DMCA_URL),
                    setting.name
                )
            }

            activity.getString(R.string.me_ump) -> {
                // The loading view is shown before the duplicate check, so a repeat tap leaves it
                // visible until the pending dialog's dismiss hides it.
                activity.binding.loadingView.visibility = View.VISIBLE
                // 防止重复请求同意弹窗
                if (activity.consentRequested) {
                    return
                }
                activity.consentRequested = true

                // Runs when the dialog closes, hiding the loading view and clearing the flag so
                // the row can be tapped again.
                val onDismiss = {
                    activity.binding.loadingView.visibility = View.GONE
                    activity.consentRequested = false
                }
                // 清除已保存的 IAB TCF 同意数据后重新弹出同意框
                val editor = PreferenceManager.getDefaultSharedPreferences(Ktx.app).edit()
                editor.remove("IABTCF_TCString")
                editor.remove("IABTCF_AddtlConsent")
                editor.remove("IABTCF_VendorConsents")
                editor.remove("IABTCF_PurposeConsents")
                editor.apply()
                ATSDK.showGDPRConsentDialog(activity) { onDismiss() }
            }
        }
    }
}
