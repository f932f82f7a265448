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
