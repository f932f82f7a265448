/*
 * Shows a web page in an activity whose toolbar carries a title. start packs the url and title
 * into the Intent; initViews reads them back, enables JavaScript and loads the page in the bound
 * WebView. onDestroy tears the WebView down.
 */
package com.ixlenia.athome.framework.widgetui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import base.ActivityHost
import com.ixlenia.athome.framework.databinding.ActivityCommonWebBinding
import ui.widget.CommonWebChromeClient
import ui.widget.FinishClickListener

/** Shows a web page (privacy policy, terms ...) under a toolbar with its title and a close arrow. */
class CommonWebActivity : ActivityHost<ActivityCommonWebBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // A missing extra becomes an empty string rather than null.
        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this))
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes link navigation load inside this WebView rather than leave
        // it.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = CommonWebChromeClient(this)
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        // The WebView is destroyed before super, while the binding still refers to it.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** Opens [url] with [title] in the toolbar. */
        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, CommonWebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // Contexts that are not an Activity, such as the Application, need NEW_TASK, or
            // startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
