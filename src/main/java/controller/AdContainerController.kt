package controller

import android.app.Activity
import com.ixlenia.athome.features.assemble.databinding.FragmentAssembleMainBinding
import extensions.dp
import handle.AdHandle

/**
 * The banner area of the bottom-tab host: the host's binding (its content frame holds the
 * banner) and the banner ad loaded into it, destroyed with the host's view.
 */
class AdContainerController(val activity: Activity, var binding: FragmentAssembleMainBinding?) {
    var loadedAd: AdHandle? = null

    /** Full height of the banner area in pixels: a standard 50dp banner. */
    fun bannerHeight(): Int = 50.dp
}
