/*
 * Routes uncaught exceptions: some fatal errors are swallowed or turned into an app relaunch, and
 * all others go on to the handler that was the default when this one was built. Construction also
 * uses reflection to replace the callback of the main thread's ActivityThread handler mH with a
 * ReflectiveHandlerCallback. That wrapper holds mH, H.handleMessage and a callback built from two
 * ignore lists. isIgnorableException matches a throwable or any of its causes against bare class
 * names or message fragments, while handleFatalError is the decision uncaughtException relies on.
 * defaultHandler is read once, after the init block, so it holds whatever default was installed at
 * construction time.
 */
package com.ixlenia.athome.butt.helper

import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * 捕获全局崩溃的handler
 */
class UncaughtCrashHandler : Thread.UncaughtExceptionHandler {

    init {
        // Bare simple class names with no package; they are handed, with ignoredMessages, to the
        // callback object built below.
        val ignoredClassNames = setOf(
            "BadForegroundServiceNotificationException",
            "CannotPostForegroundServiceNotificationException",
            "ForegroundServiceDidNotStartInTimeException"
        )
        // Fragments of messages rather than full texts, some ending in '(' or '.', so they can
        // only match as substrings of longer messages.
        val ignoredMessages = setOf(
            "Bad notification(tag=",
            "Context.startForegroundService() did not then call Service.startForeground()",
            "can't deliver broadcast",
            "com.inmobi.media.",
        )
        val callback = androidx.room.support.c_2(this, 1, ignoredClassNames, ignoredMessages)
        // Any reflection failure, such as a hidden member absent on some Android release, is
        // caught, printed and logged to Crashlytics, so construction never throws and the crash
        // handler still works without the hook.
        try {
            // 反射获取 ActivityThread 的 mH，替换它的 mCallback
            val clazz = Class.forName("android.app.ActivityThread")
            val hClazz = Class.forName("android.app.ActivityThread\$H")
            val mHField = clazz.getDeclaredField("mH")
            mHField.isAccessible = true
            val instanceMethod = clazz.getDeclaredMethod("currentActivityThread")
            // currentActivityThread is static, hence invoke(null); the returned ActivityThread's
            // mH handler is the object whose callback is swapped.
            val mHInstance = mHField.get(instanceMethod.invoke(null))

            // mCallback is declared on android.os.Handler, not on H, so it is looked up there; a
            // Handler consults its mCallback before running its own handleMessage.
            val callbackField = Handler::class.java.getDeclaredField("mCallback")
            val handleMessage = hClazz.getMethod("handleMessage", Message::class.java)
            callbackField.isAccessible = true
            // The wrapper is given mH itself and H.handleMessage, the method the handler would
            // otherwise run after its callback.
            callbackField.set(mHInstance, ReflectiveHandlerCallback(mHInstance, handleMessage, callback))
        } catch (e: Throwable) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("hookHandleMessage exp -> " + e.stackTraceToString())
        }
    }

    // 获取系统默认的UncaughtException处理器
    val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            Log.e("xxcauep:", "发送崩溃======!!!!!: " + e.stackTraceToString())

            // true means the error was dealt with here (swallowed or relaunched), so the default
            // handler, which on Android normally ends the process, is skipped.
            val flag = handleFatalError(e) //handle error if it's a fatal exception
            if (!flag) {
                defaultHandler?.uncaughtException(t, e)
            }
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error thrown while handling, such as another
            // OutOfMemoryError, still escapes this method.
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Example: a throwable whose own name and message match nothing, but whose cause is a
         * ForegroundServiceDidNotStartInTimeException, returns true through the recursive call; a
         * null throwable or a chain with no match returns false.
         */
        fun isIgnorableException(throwable: Throwable?, classNames: Set<String>, messages: Set<String>): Boolean {
            throwable ?: return false
            if (classNames.contains(throwable::class.java.simpleName)) {
                return true
            }
            val throwableMessage = throwable.message
            for (message in messages) {
                if (throwableMessage?.contains(message) == true) {
                    return true
                }
            }
            // == true turns the null produced at the end of the chain into false.
            return throwable.cause?.let { isIgnorableException(it, classNames, messages) } == true
        }

        fun handleFatalError(throwable: Throwable): Boolean {
            throwable.stackTraceToString()
            // Only the top throwable's message is checked, not its causes; such errors are neither
            // recorded nor relaunched.
            if (throwable.message != null && throwable.message?.contains("Canvas: trying to draw too large")!!) {
                // 绘制过大位图导致的崩溃直接吞掉
                return true
            }
            // Looks only one level down the cause chain, unlike the OutOfMemoryError loop below,
            // which walks every cause.
            if (throwable is DeadSystemException || throwable.cause is DeadSystemException) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                com.blankj.utilcode.util.AppUtils.relaunchApp(true)
                return true
            } else {
                var tr: Throwable? = throwable
                while (tr != null) {
                    // isInstance also matches subclasses, anywhere in the chain; the top-level
                    // throwable, not the matched cause, is what gets recorded.
                    if (OutOfMemoryError::class.java.isInstance(tr)) {
                        val runtime = Runtime.getRuntime()
                        val maxMemory = runtime.maxMemory()
                        val freeMemory = runtime.freeMemory()
                        val totalMemory = runtime.totalMemory()
                        // Logged as (total − free)/max of the heap, plus the live thread count.
                        val memoryInfo = "cur_memory: ${com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(totalMemory - freeMemory)}/${com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(maxMemory)} " +
                            " ,curStack: ${Thread.getAllStackTraces().size}"
                        // Written as a log before recordException so the memory line is attached
                        // to this report.
                        FirebaseCrashlytics.getInstance().log(memoryInfo)
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        // relaunchApp(true) also kills the current process, so the return below
                        // may never be reached.
                        com.blankj.utilcode.util.AppUtils.relaunchApp(true)
                        return true
                    }
                    tr = tr.cause
                }
            }
            return false
        }
    }
}
