/*
 * Ad and toast helpers for FragmentActivity, merged with other files into the ADExtKt facade.
 * awaitAd suspends until ActionClickListener resumes its continuation, while AdDestroyObserver
 * destroys the ad when the activity is destroyed. waitSplashAD and fetchInterstitialAdIfStale
 * launch on the IO scope, and both return null without launching if an ad was clicked less than 30
 * seconds ago.
 */
@file:JvmName("ADExtKt")
@file:JvmMultifileClass

package com.ixlenia.athome.framework.ext

import listener.ActionClickListener
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.decor.AppDispatchers
import com.ixlenia.athome.R
import com.ixlenia.athome.features.train.ui.QuizPortalEntryType
import com.ixlenia.athome.myads.mgr.AdSessionState
import com.ixlenia.athome.myads.mgr.MyAdController
import com.ixlenia.athome.myads.mgr.SplashAdController
import ads.AdStyle as NativeAdParams
import toast.ToastHelper
import handle.AdHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ads.mediation.MultiNetworkBannerLoader

suspend fun FragmentActivity.awaitAd(type: Int, quizPortalEntryType: QuizPortalEntryType? = null): ResultState = suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<ResultState> ->

    val adHolder = Ref.ObjectRef<AdHandle?>()
    // The observer is registered before the ad exists and reads it through the shared Ref, so it
    // sees the handle assigned on the next line.
    lifecycle.addObserver(AdDestroyObserver(adHolder, this@awaitAd))
    // Nothing here resumes or cancels the continuation; it completes only through
    // ActionClickListener.
    adHolder.element = MyAdController.getInstance().showInterstitial(type, this@awaitAd, ActionClickListener(cancellableContinuation, quizPortalEntryType), 0)

}

fun FragmentActivity.showToast(msg: String) {

    val mToast = ToastHelper()

    mToast.mHandler = Handler()
    // Setting canExecuteTask to true lets the block below start the countdown and show once, after
    // which it is cleared.
    mToast.canExecuteTask = true
    mToast.canResetCountDown = false


    //  自定义视图
    val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_custom_counter_layout, null)
    // 获取view 里面的TextView 并且设置文字
    val textView = view.findViewById<TextView>(R.id.message)

    textView.text = msg


    if (mToast.mToast == null) {
        mToast.mToast = Toast(this)
    }
    mToast.mToast?.apply {
        //   居中 水平 垂直
        setGravity(Gravity.CENTER, 0, 0)
        duration =  Toast.LENGTH_LONG
        this.view = view
    }

    if (mToast.mTimeCount != null) {
        mToast.mTimeCount?.cancel()
    }
    mToast.mTimeCount = mToast.TimeCount(2000)
    if (mToast.canExecuteTask) {
        mToast.mTimeCount?.start()
        mToast.canExecuteTask = false
        mToast.show()
    }

}

/**
 * The check compares ordinals, so only FAIL and CLICK_CLOSE count as terminal.
 */
fun isTerminalResult(g: ResultState): Boolean {
    return when (g.ordinal) {
        ResultState.FAIL.ordinal -> true
        ResultState.CLICK_CLOSE.ordinal -> true
        else -> false
    }
}

fun FragmentActivity.createNativeAd(
    type: Int,
    wrapContent: ViewGroup,
    params: NativeAdParams,
): MultiNetworkBannerLoader? {
    // Null when the unit is switched off.
    return MyAdController.showNative(type, wrapContent, this, params)
}

/**
 * 等待开屏广告结束后在主线程执行回调
 * 30 秒内刚点击过广告时跳过
 */
fun waitSplashAD(call: () -> Unit): Job?{
    // Both conditions must hold. For example, a click recorded 10 000 ms ago returns null, while a
    // click 40 000 ms ago goes on to launch.
    if(AdSessionState.SessionHolder.getInstance().isClicked.get()
        && (System.currentTimeMillis().minus(AdSessionState.SessionHolder.getInstance().lastAdTimestamp) < 30*1000)) return null

    val adHolder = AppDispatchers.ioScope
    // 开启协程(异步执行)
    return adHolder.launch {

        // After 1 s, a disabled splash ends the job without ever calling call. Otherwise it polls
        // every 500 ms until lastVisible is false, then runs call on Main.
        delay(1000)
        if (!SplashAdController.enabled) return@launch
        while (SplashAdController.lastVisible) {
            delay(500)
        }
        withContext(Dispatchers.Main) {
            call.invoke()
        }

    }


}
/**
 * 30 秒内刚点击过广告时跳过，否则在协程中处理回调
 */
fun fetchInterstitialAdIfStale(call: () -> Unit): Job? {
    if(AdSessionState.SessionHolder.getInstance().isClicked.get()
        && (System.currentTimeMillis().minus(AdSessionState.SessionHolder.getInstance().lastAdTimestamp) < 30*1000)) return null
    val adHolder = AppDispatchers.ioScope
    // The returned Job lets the caller cancel the wait before call runs.
    return adHolder.launch {
        waitInterstitialAd(call)
    }


}
