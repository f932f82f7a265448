package com.ixlenia.athome.butt.bornSonPage

import androidx.fragment.app.FragmentActivity
import bridge.Bridge
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.features.assemble.AssembleFragment
import features.Contract
import features.Presenter

/**
 * 主模块接口实现: gives the other modules the tab host page and the shared day count that
 * Presenter holds.
 */
class MainModuleImpl : Contract {

    private val sharedBridge by lazy { Bridge() }

    /** The tab host attached to the top activity; fails when no tab host is showing. */
    override fun getAssembler(): AssembleFragment {
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        return activity.supportFragmentManager.fragments.filterIsInstance<AssembleFragment>().first()
    }

    override fun getBridge(): Bridge = sharedBridge

    /** Stores the count (training minutes or day limit) that the train module reads back. */
    override fun updateState(i: Int, z: Boolean) {
        Presenter.value = i
    }
}
