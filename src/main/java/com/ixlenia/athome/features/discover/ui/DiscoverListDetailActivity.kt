/*
 * Screen that shows the items held by SelectedItemStore in a RecyclerView, under a toolbar titled
 * in the current language. When split loading is enabled for its ad unit, the list is first passed
 * through ListInterleaver. A FinishEvent on the FlowBus can close the screen. Every resume except
 * the first cancels the previous pending job and starts a new one whose callback redraws all rows.
 * onDestroy cancels that job and releases the adapter and the banner loader.
 */
package com.ixlenia.athome.features.discover.ui

import ads.mediation.SecondaryBannerLoader
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBus
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.discover.R
import com.ixlenia.athome.features.discover.controller.SelectedItemStore
import com.ixlenia.athome.features.discover.databinding.DiscoverListDetailBinding
import com.ixlenia.athome.framework.ext.fetchInterstitialAdIfStale
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import json.toMap
import events.FinishEvent
import handler.DiscoverItemClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callback.ActionCallback as ClickListener
import services.AppServices
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils
import unnamed.DiscoverAdapter
import model.DiscoverListItem

internal class DiscoverListDetailActivity : DiscoverListDetailBaseActivity<DiscoverListDetailBinding>() {

    val adapter: DiscoverAdapter = DiscoverAdapter()
    private var firstResume = true
    private var pendingJob: Job? = null
    /**
     * Exposed as a plain field to Java callers; destroyed in onDestroy if set.
     */
    @JvmField
    var player: SecondaryBannerLoader? = null

    /**
     * Closes the screen unless the event asks to keep it open.
     */
    fun onFinishEvent(event: FinishEvent) {
        if (!event.keepOpen) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume follows creation directly, so only later resumes start a job.
        if (firstResume) {
            firstResume = false
        } else {
            // Cancelling first keeps at most one pending job alive.
            pendingJob?.cancel(null)
            pendingJob = fetchInterstitialAdIfStale {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        WindowUtils.applyNavInset(binding.w)
        onBackPressedDispatcher.addCallback(BackPressCallback(this))

        binding.let { binding ->
            // Title is stored per language code
            val title = SelectedItemStore.localizedTitle?.let {
                it.toMap()[AppServices.instance.languageCode]
            }

            binding.w.let { toolbar ->
                title?.let { toolbar.title = it }
                toolbar.setNavigationIcon(R.drawable.ic_dark_arrow_back)
                toolbar.setTitleTextColor(toolbar.context.getColor(R.color.black_2E3440))
                toolbar.setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                // In right-to-left layouts the back arrow is mirrored to point the other way.
                if (DeviceUtil.isRtl()) {
                    toolbar.navigationIcon?.setAutoMirrored(true)
                }
            }

            val onFinish: (FinishEvent) -> Unit = { event -> onFinishEvent(event) }
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                FlowBus.observe(FlowBusMode.Common, FinishEvent::class.java, onFinish)
            }

            binding.u.let { recyclerView ->
                recyclerView.setItemViewCacheSize(100)
                recyclerView.adapter = adapter

                val items = if (!AdUnitRegistry.isSplitLoadingEnabled(1112)) {
                    SelectedItemStore.items
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (ListInterleaver.interleave(SelectedItemStore.items, arrayListOf(3, 3), ClickListener<Any>(1)) as List<DiscoverListItem>)
                }
                // Copying into a new ArrayList keeps adapter changes from altering the list held
                // by SelectedItemStore.
                adapter.setList(ArrayList(items))

                adapter.setOnItemClickListener(DiscoverItemClickHandler(this@DiscoverListDetailActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingJob?.cancel(null)
        adapter.adapter.destroyAll()
        player?.destroy()
        // Detaching the adapter stops the RecyclerView from holding a reference to it after
        // destruction.
        binding.u.adapter = null
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
