/*
 * The recipe home screen shows today's calorie and macro targets, a list of meal plans that
 * includes ad rows, and buttons for adding a plan, opening history and showing info. onReadView
 * wires the views, click handlers and event listener, then calls loadPlansData. That method
 * recalculates nutrition, fetches the plan list, hands it to the adapter and resets the shared
 * scroll tracker. Several routes lead back into loadPlansData: RecipePlanAct's destroy callbacks,
 * RecipeHistoryAct's destroy callback and the adapter's value-change listener. onResume may start
 * an interstitial fetch, and onDestroyView releases the adapter's native ad and that pending job.
 */
package com.ixlenia.athome.features.recipe.module.ui

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBusMode
import com.common.android.flowbus.observeEvent
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.FragmentRecipeHomeBinding
import com.ixlenia.athome.features.recipe.module.database.RpRecordHistoryDao
import com.ixlenia.athome.features.recipe.module.database.getRecipeDB
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleHomeEvent
import com.ixlenia.athome.features.recipe.module.ui.adapter.RecipePlanAdapter as RecipeHomeAdapter
import unnamed.RecipeAddDialog
import unnamed.RecipeInfoDialog
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.framework.ext.fetchInterstitialAdIfStale
import com.ixlenia.athome.myads.mgr.AdSessionState
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils
import common.setTextBold as setBold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adscroll.NativeAdToggleVisibilityMgr as ScrollTracker

class RecipeHomeFragment : HiltRecipeFragmentBase<FragmentRecipeHomeBinding>() {
    val recordHistoryDao: RpRecordHistoryDao = getRecipeDB().recordHistoryDao()

    /**
     * Must be assigned before onReadView runs, because that method uses it right away; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecipeHomeAdapter

    override fun onReadView(savedInstanceState: Bundle?) {
        Analytics.trackEvent("diet_recipepage_enter", null)
        // Clears the shared ad-session showing flag each time this view is built.
        AdSessionState.getInstance().isShowing.set(false)
        binding?.run {
            cardView1.post {
                // Runs after layout, when the height is measured. Clamping to 1 keeps the radius
                // positive; half the height gives pill-shaped ends, e.g. 48 px tall gives a 24 px
                // radius. The card rounds (and clips) its own corners.
                val h = cardView1.height.coerceAtLeast(1)
                cardView1.radius = h / 2f
            }
            WindowUtils.applyNavInset(frameLayout)

            // Bold text views
            textView11.setBold(true)
            textView3.setBold(true)
            textView8.setBold(true)
            textView4.setBold(true)
            textView9.setBold(true)
            textView6.setBold(true)

            updateNutritionText()

            // Adds a plan reload to RecipePlanAct's shared callback list, so the list here can be
            // refreshed from the plan screen.
            RecipePlanAct.destroyCallbacks.add {
                loadPlansData()
            }
            // Initialize adapter
            adapter.fragment = requireActivity()
            // Any value change reported by the adapter reloads the whole plan list rather than
            // patching one row.
            adapter.onValueChangeListener = {
                loadPlansData()
            }
            // Initialize RecyclerView
            recyclerView.adapter = adapter
            // A plan card opens its 7-day meal plan.
            adapter.setOnItemClickListener { _, _, position ->
                (adapter.data[position] as? com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel)
                    ?.takeIf { it.typeAd == 0 }?.let { RecipePlanAct.start(requireContext(), it.pid) }
            }
            imageView1.setOnClickListener {
                // Ignore clicks within 500 ms of the previous one
                val lastClick = (imageView1.getTag(101010111) as? Long) ?: 0L
                // The view tag under this id holds the last accepted click time. With no tag it
                // falls back to 0, so the first tap passes. With a last click at 10,000 ms and now
                // at 10,300 ms, the gap is 300 ms, so the tap is dropped.
                if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
                val fragmentManager = parentFragmentManager
                val timestamp = System.currentTimeMillis()
                val dialog = RecipeAddDialog()
                // The dialog gets a wall-clock time, while the debounce uses elapsedRealtime, so
                // the two values are not comparable.
                dialog.lastActionTime = timestamp
                // Shows only when no fragment tagged with the dialog's simple class name is
                // already in the manager.
                if (fragmentManager.findFragmentByTag(RecipeAddDialog::class.java.simpleName) == null) {
                    dialog.show(fragmentManager)
                }
                // The time is stored even when the dialog was not shown, so the 500 ms window
                // restarts on every accepted tap.
                imageView1.setTag(101010111, SystemClock.elapsedRealtime())
            }
            imageView3.setOnClickListener {
                // Ignore clicks within 500 ms of the previous one
                val lastClick = (imageView3.getTag(101010111) as? Long) ?: 0L
                if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
                val context = requireContext()
                // This is a single slot on RecipeHistoryAct, replaced on each tap. The reload is
                // launched on the main dispatcher.
                RecipeHistoryAct.onDestroyCallback = {
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadPlansData()
                    }
                }
                val intent = Intent(context, RecipeHistoryAct::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                imageView3.setTag(101010111, SystemClock.elapsedRealtime())
            }
            imageView2.setOnClickListener {
                // Ignore clicks within 500 ms of the previous one
                val lastClick = (imageView2.getTag(101010111) as? Long) ?: 0L
                if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
                val fragmentManager = parentFragmentManager
                val dialog = RecipeInfoDialog()
                if (fragmentManager.findFragmentByTag(RecipeInfoDialog::class.java.simpleName) == null) {
                    dialog.show(fragmentManager)
                }
                imageView2.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // Track the new scroll view, resetting the tracker state when it changes
            if (ScrollTracker.scrollView != scrollView) {
                if (ScrollTracker.isListening) {
                    ScrollTracker.isListening = false
                }
                ScrollTracker.scrollView = scrollView
            }
        }

        // After a refresh event on the common bus, waits 100 ms and then redraws the targets and
        // the adapter.
        observeEvent<FreshRecipleHomeEvent>(lifecycleScope, eventType = FlowBusMode.Common) {
            lifecycleScope.launch {
                delay(100)
                updateNutritionText()
            }
        }

        // Initial load of data
        loadPlansData()
    }

    private fun showBanner() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The ad row shows its native ad when it is bound, so rebinding starts it again.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Does the same rebind as showBanner, but through lifecycleScope's default main dispatcher.
     */
    private fun refreshInfo() {
        lifecycleScope.launch {
            adapter.notifyDataSetChanged()
        }
    }

    fun loadPlansData() {
        lifecycleScope.launch {
            // Nutrition is recalculated before the plans are fetched, so the list and the header
            // come from the same pass.
            RecipeTrackerVm.recalcNutrition(true)
            // Fetch plans
            val plans = RecipeTrackerVm.getPlanList()
            withContext(Dispatchers.Main) {
                // Update the adapter data
                plans.forEach {
                    // Ad rows marked 1 are switched to 2 before display. Item clicks open only
                    // rows marked 0, so ad rows never start RecipePlanAct.
                    if (it.typeAd == 1) {
                        it.typeAd = 2
                    }
                }
                adapter.setList(plans)
                showBanner()
                // Waits 100 ms after the rebind before resetting the scroll tracker, so it starts
                // from the new list.
                delay(100)
                ScrollTracker.reset()
            }
            // Runs after the main-thread block, so the adapter is rebound once more.
            refreshInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateNutritionText() {
        binding?.run {
            // Calories are truncated, not rounded, so 1850.7 shows as 1850 followed by the cal
            // string.
            textView5.text = "${RecipeTrackerVm.getSavedKcal().toInt()} ${getString(R.string.cal)}"
            // Fat, protein and carb targets come from preferences, each written with a leading
            // slash and a trailing g.
            textView7.text =
                "/${DeviceUtil.formatValue(PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.fatKey))}g"
            textView10.text =
                "/${DeviceUtil.formatValue(PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.proteinKey))}g"
            textView2.text =
                "/${DeviceUtil.formatValue(PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.carbKey))}g"
        }
        // Today's eaten totals against these targets.
        lifecycleScope.launch { getTodayProcessInfo() }
        refreshInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter's native ad with the view. The field may be null, so it is only
        // destroyed when present.
        adapter.nativeAd?.destroy()
        job?.cancel()
        // Detaching the adapter means the RecyclerView no longer references it after the view is
        // gone.
        binding?.let {
            it.recyclerView.adapter = null
        }
    }

    /**
     * Holds the interstitial fetch started in onResume, so a later resume or view teardown can
     * cancel it.
     */
    var job: Job? = null

    override fun onResume() {
        super.onResume()
        // Skipped when the host activity's intent carries the push_entry extra. Otherwise any
        // earlier fetch is cancelled before a new one starts.
        if (!requireActivity().intent.hasExtra("push_entry")) {
            job?.cancel()
            // When the fetch calls back, the ad rows are rebound and the scroll tracker is reset
            // 100 ms later.
            job = fetchInterstitialAdIfStale {
                lifecycleScope.launch {
                    showBanner()
                    delay(100)
                    ScrollTracker.reset()
                }
            }
        }
    }


}
