/*
 * Shows the setting options from SettingOptionsRepository and switches between a loading view, an
 * empty view with a retry button, and the filled RecyclerView. initView sets up the list and calls
 * load once. It calls load again each time a Navigating event arrives on the common flow bus. load
 * only launches a coroutine on lifecycleScope, so callers return at once and the result is applied
 * later.
 */
package com.ixlenia.athome.features.setting.ui

import adapters.TextItemAdapter
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBusMode
import com.common.android.flowbus.bus.asFlow
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.ActivityMeBloggerListBinding
import com.ixlenia.athome.features.setting.vm.SettingOptionsRepository
import dispatch.ItemClickDispatcher
import extensions.applyNavInset
import extensions.applyRecyclerDecor
import extensions.click
import extensions.dp
import base.ActivityHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogListActivity : ActivityHost<ActivityMeBloggerListBinding>(ActivityMeBloggerListBinding::inflate) {

    private val vm by lazy { SettingOptionsRepository() }
    private val adapter = TextItemAdapter(R.layout.item_text_list, null)

    /**
     * Both branches hide the loading view. An empty result shows the empty container and sets up
     * the retry listener; a non-empty result fills the adapter and hides the empty container.
     */
    fun load() {
        lifecycleScope.launch {
            val ret = vm.fetchSettingOptions()
            if (ret.isEmpty()) {
                binding.loading.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE

                val retry = binding.emptyLayout.retry
                // Debounced retry: clicks within 500 ms of the last accepted one are ignored
                retry.setOnClickListener {
                    // A missing or non-Long tag falls back to 0, so the first click passes. For
                    // example, if the last accepted click was at 10000 ms, a click at 10300 gives
                    // 300 < 500 and is dropped, while one at 10600 reloads.
                    val lastClick = retry.getTag(101010111) as? Long ?: 0L
                    if (SystemClock.elapsedRealtime() - lastClick < 500L) {
                        return@setOnClickListener
                    }
                    load()
                    // The time is stored after load() returns, which happens at once because load
                    // only launches a coroutine.
                    retry.setTag(101010111, SystemClock.elapsedRealtime())
                }
            } else {
                adapter.setItems(ret)

                binding.loading.visibility = View.GONE
                binding.emptyContainer.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        binding.topBar.applyNavInset()

        binding.backButton.click {
            finish()
        }
        binding.titleText.paint.isFakeBoldText = true
        binding.recyclerView.applyRecyclerDecor(0, 12.dp, 16.dp, 16.dp)
        binding.recyclerView.adapter = adapter
        adapter.listener = ItemClickDispatcher(this, 15)

        load()

        // Collection belongs to lifecycleScope, so it ends when the activity is destroyed; every
        // event triggers a full reload.
        lifecycleScope.launch(Dispatchers.Main) {
            asFlow<Navigating>(FlowBusMode.Common).collect {
                load()
            }
        }
    }

    companion object {
        const val ON_CLICK = 0
    }
}
