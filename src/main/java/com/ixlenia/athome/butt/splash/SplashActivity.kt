/*
 * Launch screen that either goes straight to MainActivity on first open or starts xLoadViewFromXml
 * in AppScope.scope. navigateToMain clears the splash-visible and session-loaded flags. It then
 * opens MainActivity, unless the intent carries KEY_FROM_BACK, in which case it only finishes. The
 * back key is swallowed, and onDestroy cancels lifecycleScope and clears the loaded flag again.
 */
package com.ixlenia.athome.butt.splash

import base.ActivityHost
import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.butt.databinding.ActivitySplashBinding
import com.ixlenia.athome.butt.helper.AdConfigHelper
import com.ixlenia.athome.butt.home.MainActivity
import com.ixlenia.athome.myads.mgr.AdSessionState.SessionHolder
import com.ixlenia.athome.myads.mgr.SplashAdController
import common.AppScope
import app.ui.decor.WindowUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SplashActivity : ActivityHost<ActivitySplashBinding>() {
    val adManager = SplashAdController.getInstance()

    override fun initView() {
        WindowUtils.applyTopInset(binding.progressBar)
        WindowUtils.applyTopInset(binding.textView)
        // The splash container takes both navigation-bar and top insets, while the progress bar
        // and text take only the top.
        WindowUtils.applyNavInset(binding.splashContainer)
        WindowUtils.applyTopInset(binding.splashContainer)
        
        SplashAdController.setVisible(true)
        if (AdConfigHelper.isFirstOpen) {
            navigateToMain()
            return
        }
        // Launched in AppScope.scope, not lifecycleScope, so the cancel in onDestroy does not stop
        // it.
        AppScope.scope.launch { xLoadViewFromXml(this@SplashActivity, this) }
    }

    override fun applyRootInsets() = false

    fun navigateToMain() {
        SplashAdController.setVisible(false)
        SessionHolder.getInstance().isLoaded.set(false)
        
        // A missing extra counts as false, so a normal launch goes to MainActivity.
        if (!intent.getBooleanExtra("KEY_FROM_BACK", false)) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // The extra is read before the flag is cleared below, so MainActivity receives
                // true on first open.
                putExtra("isFirstOpen", AdConfigHelper.isFirstOpen)
            }, null)
            AdConfigHelper.isFirstOpen = false
            finish()
        } else {
            finish()
        }
    }

    /**
     * 屏蔽 Splash 的返回键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the back key's ACTION_DOWN is consumed; its ACTION_UP and every other
                    // key fall through to super.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines still running in this activity's lifecycleScope.
        lifecycleScope.coroutineContext.cancel()
        SessionHolder.getInstance().isLoaded.set(false)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
