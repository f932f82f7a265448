package com.ixlenia.athome.features.quiz.controller

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bitmaps.BitmapRecycler
import com.ixlenia.athome.features.quiz.anim.Pager
import render.CardRenderer

/**
 * Lifecycle observer that recycles the card bitmaps when its owner is destroyed.
 */
class QuizPortalCardBitmaps : DefaultLifecycleObserver {

    @JvmField
    var renderer: CardRenderer? = null
    @JvmField
    var currentBitmap: Bitmap? = null
    @JvmField
    var pager: Pager? = null
    @JvmField
    var overlayBitmap: Bitmap? = null
    @JvmField
    var leftBitmap: Bitmap? = null
    @JvmField
    var rightBitmap: Bitmap? = null
    @JvmField
    var leftCanvas: Canvas? = null
    @JvmField
    var rightCanvas: Canvas? = null

    @JvmField
    var bitmapWidth = 0

    @JvmField
    var bitmapHeight = 0

    @JvmField
    var offsetX = 0

    @JvmField
    var offsetY = 0

    @JvmField
    val options = arrayOf("one", "two")

    @JvmField
    val optionCount = options.size

    /**
     * Draws the shared bitmap of the option at the given index and hands the
     * left and right bitmaps to the pager.
     */
    fun drawOption(canvas: Canvas, optionIndex: Int) {
        // `optionIndex` indexes options, so it must lie in 0 until optionCount or this throws.
        val optionName = options[optionIndex]
        currentBitmap = when (optionName) {
            "one" -> sharedBitmapOne
            "two" -> sharedBitmapTwo
            else -> null
        }
        // The renderer only gates drawing. The shared bitmap for the option must already be
        // assigned, or the !! throws.
        renderer?.let { _ ->
            canvas.drawBitmap(currentBitmap!!, 0f, 0f, null)
        }
        pager?.let { _ ->
            pager!!.leftBitmap = leftBitmap
            pager!!.rightBitmap = rightBitmap
        }
        pager?.postInvalidate()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        liveCount++
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)


        currentBitmap?.takeIf { it !== sharedBitmapOne && it !== sharedBitmapTwo }?.let { BitmapRecycler.recycle(it) }
        leftBitmap?.let { BitmapRecycler.recycle(it) }
        rightBitmap?.let { BitmapRecycler.recycle(it) }

        // These live in the companion and are shared by every instance, so only the last live
        // instance recycles them.
        if (--liveCount <= 0) {
            liveCount = 0
            sharedBitmapOne?.let { BitmapRecycler.recycle(it) }
            sharedBitmapTwo?.let { BitmapRecycler.recycle(it) }
            sharedBitmapOne = null
            sharedBitmapTwo = null
        }

        leftCanvas?.setBitmap(null)
        rightCanvas?.setBitmap(null)
    }

    companion object {
        @JvmField
        var sharedBitmapOne: Bitmap? = null
        @JvmField
        var sharedBitmapTwo: Bitmap? = null

        private var liveCount = 0
    }
}
