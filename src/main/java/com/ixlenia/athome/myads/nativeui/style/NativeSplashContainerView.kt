package com.ixlenia.athome.myads.nativeui.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleSplashFullContainerBinding

class NativeSplashContainerView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    val appContext: Context = context
    private var inflated = false

    var bind: ViewMyadNativestyleSplashFullContainerBinding? = null

    var adContainer: View? = null

    /**
     * Whether the shown ad masks the app; a footer tap then ends the splash ad as shown, otherwise
     * as failed. Nothing sets it yet, so it stays false.
     */
    var isAdMask: Boolean = false

    init {

        if (!inflated) {
            // Inflates with attachToParent true, so the layout's views become children of this
            // RelativeLayout and adContainer points at its containerLayout.
            bind = ViewMyadNativestyleSplashFullContainerBinding.inflate(LayoutInflater.from(context),
                this, true)
            inflated = true
            adContainer = bind?.containerLayout
        }
    }
}
