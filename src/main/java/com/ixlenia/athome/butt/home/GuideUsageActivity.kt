/*
 * Shows a full-screen guide with two texts and an animation, and closes itself on a tap anywhere,
 * when it stops, or if its layout cannot be built. start() launches it from whatever activity is
 * on top, or from the application context if there is none. On API 26 only, onCreate first uses
 * isTranslucent to decide whether to clear the requested orientation. This check runs before
 * super.onCreate.
 */
package com.ixlenia.athome.butt.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.butt.R
import com.ixlenia.athome.butt.databinding.PermsActGuideUsageBinding
import utils.isRtl
import utils.setText

open class GuideUsageActivity : AppCompatActivity() {
    lateinit var binding: PermsActGuideUsageBinding
    /**
     * Calls super.finish() first, then replaces the exit animation with anim_out. Any exception is
     * swallowed, so the many callers of finish() here never crash.
     */
    final override fun finish() {
        try {
            super.finish()
            overridePendingTransition(0, R.anim.anim_out)
        } catch (e: Exception) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // When the window is translucent or floating, this block clears the requested orientation
        // by setting it to SCREEN_ORIENTATION_UNSPECIFIED (-1) through the private mActivityInfo
        // field. It runs on API 26 only.
        if (Build.VERSION.SDK_INT == 26) {
            try {
                if (isTranslucent) {
                    val activityField = Activity::class.java.getDeclaredField("mActivityInfo")
                    activityField.isAccessible = true
                    val mActivityInfo = activityField.get(this) as ActivityInfo
                    mActivityInfo.screenOrientation = -1
                }
            } catch (e: Exception) {
                // ignore
            }
        }
        super.onCreate(savedInstanceState)
        try {
            binding = PermsActGuideUsageBinding.inflate(layoutInflater)
            setText(binding.firstTextView)
            setText(binding.secondTextView)
            // Mirrors the animation horizontally for right-to-left layouts.
            if (isRtl) {
                binding.animationView.scaleX = -1f
            }
            setContentView(binding.rootView)
        } catch (e: Exception) {
            // If inflation fails, the screen closes and the click listener is never set, so
            // binding may stay uninitialized.
            finish()
            return
        }
        try {
            binding.rootView.setOnClickListener { finish() }
        } catch (e: Exception) {
        }
    }

    /**
     * Leaving the screen by any route, such as Home or another activity, also closes it.
     */
    final override fun onStop() {
        super.onStop()
        try {
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the window style attributes through the internal styleable array and asks the hidden
     * ActivityInfo.isTranslucentOrFloating. Any reflection failure yields false.
     */
    val isTranslucent: Boolean
        get() {
            return try {
                val attrs = try {
                    Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
                } catch (e: Exception) {
                    IntArray(0)
                }
                val ta = obtainStyledAttributes(attrs)
                try {
                    ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                        .invoke(null, ta) as Boolean
                } finally {
                    // Recycled in finally, so the TypedArray is released even when the invoke
                    // throws.
                    ta.recycle()
                }
            } catch (e: Exception) {
                false
            }
        }

    companion object {
        fun start() {
            // Falls back to the application context, which is why FLAG_ACTIVITY_NEW_TASK is added
            // below.
            val currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: Ktx.app
            currentActivity.run {
                try {
                    val startIntent = Intent(this, GuideUsageActivity::class.java)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).run { startActivity(this) }
                } catch (e: Exception) {
                }
            }
        }
    }
}
