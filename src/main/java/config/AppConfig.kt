package config

import android.content.pm.PackageManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import common.AppScope
import feature.FeatureFlags
import kotlinx.coroutines.launch
import com.ixlenia.athome.butt.updateModule.AppConfig as ServerConfig

/** App-level settings the screens ask for; server values come through butt.updateModule.AppConfig. */
object AppConfig {
    @JvmStatic
    fun getInstance(): AppConfig = this

    /** Kotlin's property form of [getInstance]. */
    val instance: AppConfig
        @JvmName("instance") get() = this

    /** Fetches the server configuration again (e.g. after the language changed). */
    fun refresh() {
        AppScope.launch { ServerConfig.fetch() }
    }

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)

    /** True during the first day after install. */
    fun isOnboardingUser(): Boolean {
        val app = Utils.getApp()
        val installed = try {
            app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return System.currentTimeMillis() - installed < 24 * 60 * 60 * 1000L
    }

    /** Recipes are off while the diet tab is hidden. */
    @JvmStatic
    fun isRecipeDisabled(): Boolean = FeatureFlags.isDietTabHidden()

    /** How the rate dialog is offered; 0, the only mode the app has, shows it once it was triggered. */
    fun getRateDialogMode(): Int = 0
}
