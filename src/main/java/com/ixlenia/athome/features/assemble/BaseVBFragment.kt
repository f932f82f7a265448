package com.ixlenia.athome.features.assemble

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * The Hilt fragment base of AssembleFragment, under the names it uses: the binding as mBinding and
 * the set-up hook onViewCreated(savedInstanceState).
 */
abstract class BaseVBFragment<VB : ViewBinding> : HiltBaseFragment<VB>() {
    val mBinding: VB?
        get() = binding

    override fun initView(savedInstanceState: Bundle?) {
        onViewCreated(savedInstanceState)
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }
}
