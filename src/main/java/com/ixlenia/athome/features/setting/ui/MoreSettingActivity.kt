/*
 * Builds the more-settings screen: a toolbar with a back action, then a list of up to three rows
 * (privacy, UMP consent, app version) fed into an IconTextAdapter. Row clicks go to
 * MoreSettingClickListener, which reads this adapter's items and toggles consentRequested. The
 * adapter must therefore be assigned in setupViews before any click can arrive.
 */
package com.ixlenia.athome.features.setting.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.ActivityMeMoreBinding
import com.ixlenia.athome.myads.ump.UmpConsent
import base.ActivityHost
import app.ui.text.IconTextAdapter
import app.model.Settings2
import app.ui.decor.DeviceUtil
import uiutil.ViewInsets

class MoreSettingActivity : ActivityHost<ActivityMeMoreBinding>() {

    // 创建适配器
    lateinit var meProfileAdapter: IconTextAdapter

    /**
     * Set while a consent dialog request is in flight. MoreSettingClickListener reads it to ignore
     * repeat taps, and its dismiss callback clears it.
     */
    var consentRequested = false

    override fun setupViews() {
        binding.apply {
            toolbar.apply {
                title = getString(R.string.me_more_setting)
                setNavigationIcon(R.drawable.moudle_app_ic_arrow_back)
                setTitleTextColor(context.getColor(com.ixlenia.athome.features.setting.R.color.tx_color_white))
                setNavigationOnClickListener(MoreSettingBackClickListener(this@MoreSettingActivity))
                // RTL 时让返回图标自动镜像
                if (DeviceUtil.isRtl()) {
                    navigationIcon?.isAutoMirrored = true
                }
            }
        }
        // 容器适配系统栏内边距
        ViewInsets.applyNavInset(binding.container)
        // 创建适配器
        meProfileAdapter = IconTextAdapter().apply {
            // 启用强调色模式
            useAccent = true
        }

        val privacy = Settings2(getString(R.string.me_privacy)).apply {
            width = R.drawable.male_setting_icon
            depth = DeviceUtil.dp(20)
            visible = DeviceUtil.isRtl()
        }
        // 如果支持UMP同意则显示UMP选项
        val ump = Settings2(getString(R.string.me_ump)).apply {
            width = R.drawable.male_setting_icon
            depth = DeviceUtil.dp(20)
            enabled = UmpConsent.umpEnabled
            visible = DeviceUtil.isRtl()
        }
        val appVersion = Settings2(getString(R.string.me_app_version))
        // 读取应用版本名，失败时为空串
        val appPackageName = com.blankj.utilcode.util.Utils.getApp().packageName
        var versionName: String? = ""
        // The lookup is skipped when the package name is blank or whitespace-only, leaving
        // versionName empty.
        if (!com.blankj.utilcode.util.StringUtils.isSpace(appPackageName)) {
            try {
                val packageInfo: PackageInfo? = com.blankj.utilcode.util.Utils.getApp().packageManager
                    .getPackageInfo(appPackageName, 0)
                if (packageInfo != null) {
                    versionName = packageInfo.versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        appVersion.apply {
            // versionName is nullable because PackageInfo.versionName may be null.
            text = versionName
            depth = 0
            height = DeviceUtil.dp(16)
        }
        // 设置项列表（只保留启用的项）
        val items = listOf(privacy, ump, appVersion).filter { it.enabled }
        meProfileAdapter.submitList(ArrayList(items))
        binding.rvSettings.adapter = meProfileAdapter
        // Set after submitList. The listener indexes meProfileAdapter.items with the clicked
        // position.
        meProfileAdapter.onItemClickListener = MoreSettingClickListener(this)
    }
}
