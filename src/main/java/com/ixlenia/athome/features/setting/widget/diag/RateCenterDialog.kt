/*
 * Shows a rating dialog in stages: a Lottie animation plays first, and when it ends the rating bar
 * appears and the flipper_right view starts sending clicks to onClick. Each rating change sets the
 * title text and useStoreLink. onClick reads that flag and either opens the app's Play Store page
 * or shows a two-button confirmation whose second button composes a feedback email. Every dismiss
 * runs the shared companion dismissCallback, and the confirmation path runs it once more after the
 * user chooses.
 */
package com.ixlenia.athome.features.setting.widget.diag

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.airbnb.lottie.LottieAnimationView
import com.ixlenia.athome.base.tooler.JsonUtils
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.DialogRateBinding
import com.ixlenia.athome.features.setting.widget.ratewidget.ScaleRatingBar
import config.ConfigKey
import app.ui.decor.DeviceUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import remote.RemoteConfig
import unnamed.CommonBizDialog as TwoButtonDialog

class RateCenterDialog : BaseBindingDialog<DialogRateBinding>(), OnClickListener {

    var useStoreLink = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A recreated dialog is dismissed at once instead of being built, so none of its views get
        // listeners.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setDimAmount(0.65f)
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Alpha 1 of 255 keeps the window background almost fully transparent.
                window.setBackgroundDrawable(ColorDrawable(Color.argb(1, 0x16, 0x16, 0x1B)))
            }
        }
        val lottie = view.findViewById<LottieAnimationView>(R.id.lottie)
        val rating = view.findViewById<ScaleRatingBar>(R.id.rating)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val imgFire = view.findViewById<ImageView>(R.id.img_fire)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        imgClose!!.setOnClickListener(OnClickListener { v ->
            // Ignore repeated taps within 500 ms
            var last = v.getTag(101010111) as? Long
            if (last == null) last = 0L
            // On the first tap no tag is stored, so last is 0 and the check passes.
            if (SystemClock.elapsedRealtime() - last!! < 500L) return@OnClickListener
            dismiss()
            // The timestamp is stored only after dismiss(), so only taps that got through reset
            // the 500 ms window.
            v.setTag(101010111, SystemClock.elapsedRealtime())
        })
        if (DeviceUtil.isRtl()) {
            // Mirrors the animation horizontally for right-to-left layouts.
            lottie.setScaleX(-1f)
        }
        // A rating of 4 or 5 picks the store link, and 1 to 3 picks the feedback path. A value
        // below 1 matches neither branch, so the title and flag keep their earlier state.
        rating?.setOnRatingChangeListener { _, stars, _ ->
            if (stars > 3) {
                imgFire.setVisibility(View.VISIBLE)
                txtTitle.text = getString(2131952173)
                useStoreLink = true
            }
            if (stars >= 1 && stars <= 3) {
                imgFire.setVisibility(View.VISIBLE)
                txtTitle.text = getString(2131953187)
                useStoreLink = false
            }
        }
        lottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // onClick can only fire after the animation ends, because the flipper_right listener
            // is attached here.
            override fun onAnimationEnd(animation: Animator) {
                lottie.setVisibility(View.GONE)
                rating?.setVisibility(View.VISIBLE)
                val right = view.findViewById<View>(R.id.flipper_right)
                right?.setOnClickListener(this@RateCenterDialog)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Every dismissal runs the companion callback, including the close button and the end of
     * onClick.
     */
    override fun dismiss() {
        super.dismiss()
        val cb = dismissCallback
        if (cb != null) cb()
    }

    override fun onClick(v: View) {
        val ctx = requireActivity()
        if (useStoreLink) {
            val pkg = ctx.packageName
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                // Pins the intent to the Play Store app. If that app is missing, the catch sends
                // the same URI with no package set, so any app that handles the link can open it.
                intent.setPackage("com.android.vending")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent2)
            }
        } else {
            // Runs in the activity's scope, so it keeps going after this dialog is dismissed at
            // the end of onClick.
            ctx.lifecycleScope.launch {
                val fm = ctx.supportFragmentManager
                val title = ctx.getString(2131952317)
                val content = ctx.getString(2131952316)
                val btn1 = ctx.getString(2131952314)
                // Calls this dialog's dismiss again, so dismissCallback runs a second time.
                val onFirst = { dismiss() }
                val btn2 = ctx.getString(2131952313)
                val onSecond = { sendFeedbackEmail(ctx) }
                // Wait until the confirmation dialog reports a choice
                suspendCancellableCoroutine<Boolean> { cont ->
                    TwoButtonDialog.confirmCallback = onFirst
                    TwoButtonDialog.cancelCallback = onSecond
                    TwoButtonDialog.resultCallback = { cont.resume(it) }
                    // Dismisses any TwoButtonDialog already showing, so only one is left on
                    // screen.
                    fm.fragments.filterIsInstance<TwoButtonDialog>().forEach { it.dismissAllowingStateLoss() }
                    val confirmDialog = TwoButtonDialog()
                    val args = Bundle()
                    args.putString("title", title)
                    args.putString("content", content)
                    args.putString("btn1", btn1)
                    args.putString("btn2", btn2)
                    confirmDialog.arguments = args
                    confirmDialog.show(fm, TwoButtonDialog::class.java.simpleName)
                }
                // Reads dismissCallback at this point, so it runs whatever the companion holds
                // once the choice arrives.
                dismissCallback?.invoke()
            }
        }
        // Runs right after the coroutine is launched, before the confirmation returns a result.
        dismiss()
    }

    companion object {
        /**
         * Static and shared by all instances, and it outlives any single dialog.
         */
        var dismissCallback: (() -> Unit)? = null

        /**
         * Builds a body of the form "From <string>,<release>,<model>\n" and opens a mailto intent
         * addressed from remote config.
         */
        private fun sendFeedbackEmail(ctx: FragmentActivity) {
            val sb = StringBuilder()
            sb.append("From ")
                .append(ctx.getString(2131952321))
                .append(',')
                .append(Build.VERSION.RELEASE)
                .append(',')
            val json = JsonUtils.GSON
            val model = Build.MODEL
            val model2 = model?.trim()?.toString() ?: ""
            val regex = Regex("\\s*")
            // The regex removes all whitespace, so a model " A B 1 " becomes "AB1".
            val replaced = model2.replace(regex, "")
            sb.append(replaced).append('\n')
            val json2 = sb.toString()
            val cfg = RemoteConfig.getInstance()
            val email = cfg.getString(ConfigKey.FEEDBACK_MAIL)
            try {
                // The body is URI-encoded. Any exception, such as having no mail app, is swallowed
                // and nothing happens.
                val uri = Uri.parse("mailto:$email?&body=${Uri.encode(json2)}")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                ctx.startActivity(intent)
            } catch (ignore: Exception) {
            }
        }
    }
}
