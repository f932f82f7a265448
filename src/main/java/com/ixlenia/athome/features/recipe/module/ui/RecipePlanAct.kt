/*
 * Shows one recipe plan: the plan id from the launch intent loads a RecipePlanModel from RecipeDb
 * off the main thread, fills the header, selects a day and loads that day's recipes with
 * loadBottomDataCoroutine. A day tap selects and reloads a day, and a recipe tap opens
 * RecipeDetailAct and then an interstitial. Unlocking a day and recording a meal both go through
 * adCallback, which is handed to AdState and runs unlockPlan or recordMeal once its interstitial
 * closes or fails. Every ad handle is kept so onDestroy can destroy it, alongside the shared
 * destroyCallbacks.
 */
package com.ixlenia.athome.features.recipe.module.ui

import adcallback.ItemAdCallback
import handle.AdHandle
import state.AdState
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.android.flowbus.bus.FlowBusMode
import com.google.android.material.appbar.AppBarLayout
import com.ixlenia.athome.base.templatemodel.RateDialogState
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.ActivityRecipePlanBinding
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import com.ixlenia.athome.features.recipe.module.entity.FreshPlanPage
import com.ixlenia.athome.features.recipe.module.entity.FreshRecordMeal
import com.ixlenia.athome.features.recipe.module.ui.adapter.PlanDayAdapter
import com.ixlenia.athome.features.recipe.module.ui.adapter.RpsAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeActionListener
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.framework.ext.showToast
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.mgr.MyAdController
import common.AppScope
import app.ui.decor.WindowUtils.applyNavInset
import common.setTextBold as setAppearance
import common.shouldMirrorNavIcon
import eventbus.EventBusCore
import eventbus.EventBusProvider as EventBusStore
import app.util.UrlUtils as ImageTransform
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both adapters are lateinit, so they must be assigned before initViews, selectDay or unlockPlan
 * touch them, or an UninitializedPropertyAccessException is thrown.
 */
class RecipePlanAct : HiltRecipeTabBase<ActivityRecipePlanBinding>() {

    /**
     * Index into the plan's rls list; it also keys saved records, unlock prefs and last-day state.
     */
    var selectedDay = 0
    /**
     * Cleared by unlockPlan and overwritten by FreshPlanPage events for this plan.
     */
    var isLocked = true
    /**
     * Null until prepareData's lookup returns, or if no plan matches; recordMeal and unlockPlan
     * then do nothing.
     */
    var planModel: RecipePlanModel? = null
    /**
     * One entry per interstitial shown here; entries may be null and are skipped on destroy.
     */
    private val adHandles = ArrayList<AdHandle?>()
    lateinit var dateAdapter: PlanDayAdapter
    lateinit var bottomAdapter: RpsAdapter


    @SuppressLint("SetTextI18n")
    fun calculateCarbs(list: List<RpsModel>) {
        // One coroutine reads the recipes in turn and adds into the running totals; the labels are
        // written once all are read, and an empty list leaves them unchanged.
        val carbs = doubleArrayOf(0.0)
        val protein = doubleArrayOf(0.0)
        val fat = doubleArrayOf(0.0)
        val kcal = doubleArrayOf(0.0)
        lifecycleScope.launch {
            list.forEach { item ->
                // A recipe missing from the database adds nothing.
                val recipe = RecipeDb.recipeMyDao.getRecipeById(item.recipe_id) ?: return@forEach
                carbs[0] += recipe.nutritions.carbohydrates
                protein[0] += recipe.nutritions.protein
                fat[0] += recipe.nutritions.fat
                // Kcal is rounded per recipe before summing, while the others are summed raw and
                // rounded once: recipes of 120.4 and 80.4 kcal give 200, and carbs of 10.4 and
                // 10.4 show 21g.
                kcal[0] += Math.round(recipe.nutritions.kcal).toDouble()
            }
            if (list.isNotEmpty()) {
                binding.x.text = "${Math.round(carbs[0])}g"
                binding.y.text = "${Math.round(protein[0])}g"
                binding.z.text = "${Math.round(fat[0])}g"
                val str1 = getString(
                    R.string.weekly_added_calories_text,
                    " ${Math.round(kcal[0])}"
                ) + " " + getText(R.string.recipe_calories)
                // daily target from the stored weight (lb -> kg, x24) minus the planned kcal, not below 0
                val remaining = Math.round(
                    PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.currentWeightKey) / 2.2046 * 24
                ) - kcal[0]
                // With a stored weight of 150 and 1800 planned kcal, 150 / 2.2046 * 24 rounds to
                // 1633, remaining is -167, and the label shows 0.
                val str2 = getString(
                    R.string.plan_calories_left,
                    " " + Math.round(if (remaining < 0.0) 0f else remaining.toFloat())
                ) + " " + getText(R.string.recipe_calories)
                val strFull = str1 + '\n' + str2
                binding.I.text = strFull
                // Extra line spacing is 6dp in pixels, rounded by the +0.5 and toInt; density 2.0
                // gives 12.5, so 12px.
                binding.I.setLineSpacing(
                    (baseContext.resources.displayMetrics.density * 6f + 0.5f).toInt().toFloat(),
                    1f
                )
            }
        }
    }

    /**
     * Only the selection and scroll change here; with save true the day's recipes are also
     * reloaded.
     */
    fun selectDay(day: Int, save: Boolean) {
        selectedDay = day
        dateAdapter.selectedPosition = selectedDay
        dateAdapter.notifyDataSetChanged()
        // Scrolls to the item before the chosen day, so day 3 scrolls to position 2; day 0 skips
        // the scroll.
        if (day > 0) {
            binding.E.scrollToPosition(day - 1)
        }

        if (save) {
            AppScope.launch {
                loadBottomDataCoroutine(this@RecipePlanAct, day)
            }
        }

    }

    fun showItemAd() {
        // The returned handle is kept so onDestroy can destroy it.
        adHandles.add(MyAdController.getInstance().showInterstitial(1313, this, ItemAdCallback(this), 0))
    }

    /**
     * Saves the meal against selectedDay and the plan id, marks the plan as used on that day, then
     * refreshes the list and reloads the day through selectDay.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun recordMeal(virtualMeal: FreshRecordMeal) {
        // Nothing is saved while the plan has not loaded.
        val model = planModel ?: return
        RecipeTrackerVm.saveLastDay(selectedDay, this@RecipePlanAct.getRecipeId())
        RecipeTrackerVm.saveMealRecord(
            virtualMeal.model,
            virtualMeal.nutri,
            virtualMeal.mealType,
            selectedDay,
            getRecipeId()
        )
        RecipeTrackerVm.addPlanId(selectedDay, model.pid)
        bottomAdapter.notifyDataSetChanged()
        binding.F.setAdapter(bottomAdapter)
        this@RecipePlanAct.showToast(getText(R.string.recipe_you_recipe_was_recorded).toString())
        selectDay(selectedDay, true)
    }

    /**
     * For selectedDay, clears the locked flag and stores the unlock time, then shows that day's
     * recipes outside selection mode and recomputes the totals.
     */
    fun unlockPlan() {
        planModel?.let {
            // Day 2 of a plan whose pid is p7 gives the key key_2p7.
            val modelId = "$selectedDay${it.pid}"
            PrefsHelper.INSTANCE.putBoolean("key_$modelId", false)
            // The unlock time is keyed by plan id alone, not by day.
            PrefsHelper.INSTANCE.putLong(System.currentTimeMillis(), "unlock_time_" + it.pid)
            bottomAdapter.selectionMode = false
            isLocked = false
            // selectedDay must be a valid index into rls, or this throws
            // IndexOutOfBoundsException.
            bottomAdapter.setList(it.rls[selectedDay].rps)
            binding.F.setAdapter(bottomAdapter)
            // Sets a 20dp bottom margin in pixels, so density 3.0 gives 60.5, which truncates to
            // 60.
            binding.F.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val bottomMargin = 20f
                val floatLength: Float =
                    bottomMargin * binding.F.context.resources.displayMetrics.density + 0.5f
                this.bottomMargin = floatLength.toInt()
            }

            calculateCarbs(it.rls[selectedDay].rps)
        }
    }

    /**
     * Handed to AdState.event in initViews so the unlock and record flows reach this activity.
     */
    private val adCallback = object : RecipeActionListener {
        override fun onPrimaryAction() {
            RateDialogState.markRateDialogTriggered()
            adHandles.add(MyAdController.getInstance().showInterstitial(1303, this@RecipePlanAct, object : AdLifecycleCallback {
                override fun onAdShown() {

                }

                // Only a closed ad logs the unlock event; an ad error unlocks without logging.
                override fun onAdClosed() {
                    unlockPlan()
                    Analytics.logEvent("diet_plandetail_unlockwithad", getRecipeId())
                }

                override fun onAdError() {
                    unlockPlan()
                }
            }, 0))
        }

        override fun onSecondaryAction() {
            adHandles.add(MyAdController.getInstance().showInterstitial(1309, this@RecipePlanAct, object : AdLifecycleCallback {
                override fun onAdShown() {

                }

                override fun onAdClosed() {
                    // Records the meal held in AdState.freshRecordMeal; if it is null, nothing is
                    // recorded.
                    AdState.freshRecordMeal?.let { recordMeal(it) }
                }

                override fun onAdError() {
                    AdState.freshRecordMeal?.let { recordMeal(it) }
                }
            }, 0))
        }
    }

    /**
     * destroyCallbacks lives in the companion, so it is shared by every instance and keeps its
     * entries after they run.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (callback in destroyCallbacks) {
            callback.invoke()
        }
        for (adHandle in adHandles) {
            adHandle?.destroy()
        }
    }

    /**
     * Returns the plan id passed to start, which getPlanById uses; a missing extra becomes the
     * string "null".
     */
    fun getRecipeId(): String = intent.getStringExtra("KEY_RECIPE_MODEL").toString()

    override fun prepareData() {
        AppScope.launch {
            planModel = RecipeDb.planMyDao.getPlanById(getRecipeId())
            // The database read runs in AppScope, and view updates switch to the main dispatcher.
            withContext(Dispatchers.Main) {
                if (planModel != null) {
                    planModel?.let {
                        binding.C.text = it.pn
                        binding.B.text = it.st
                        binding.A.text = it.pd
                        it.cvi?.let { image ->
                            ImageLoader.loadImage(binding.D, ImageTransform.resolveUrl(image))
                        }

                        dateAdapter.setList(it.rls)
                        // The element is ignored, so indices still run from 0 upward; each
                        // unlocked index is selected in turn, leaving the highest one. With days 0
                        // to 2 unlocked and day 3 locked, day 2 ends up selected.
                        it.rls.reversed().forEachIndexed { index, _ ->
                            if (RecipeTrackerVm.isDayIndexUnlocked(index, getRecipeId())) {
                                selectDay(index, false)
                            }
                        }
                    }
                    // Loads the selected day once here, since selectDay was called with save
                    // false.
                    val day = selectedDay
                    AppScope.launch {
                        loadBottomDataCoroutine(this@RecipePlanAct, day)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        Analytics.logEvent("diet_plandetail_successin", null)

        applyNavInset(binding.G)
        // Must run before the unlock or record ads fire, or their callbacks will not reach this
        // instance.
        AdState.event = adCallback
        binding.H.setAppearance(true)
        binding.C.setAppearance(true)
        binding.w.setAppearance(true)
        binding.I.setAppearance(true)
        binding.x.setAppearance(true)
        binding.y.setAppearance(true)
        binding.z.setAppearance(true)

        val actionBar = supportActionBar
        binding.G.title = ""
        binding.G.setNavigationIcon(R.drawable.ic_nav_back)
        binding.G.setTitleTextColor(binding.G.context.getColor(R.color.black))
        binding.G.setNavigationOnClickListener {
            finish()
        }
        if (shouldMirrorNavIcon()) {
            binding.G.navigationIcon?.setAutoMirrored(true)
        }
        actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setDisplayHomeAsUpEnabled(true)
        }

        // The title shows once the bar is over 15% collapsed: with a range of 400, offset -80
        // gives -0.2 and shows it, while -40 gives -0.1 and clears it.
        binding.u.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if ((0.0f - abs(verticalOffset)) / binding.u.totalScrollRange < -0.15f) {
                binding.G.title = planModel?.pn
            } else {
                binding.G.title = ""
            }
        })


        binding.E.setLayoutManager(LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false))
        binding.E.setAdapter(dateAdapter)
        binding.F.setAdapter(bottomAdapter)

        // dateAdapter receives the plan id.
        dateAdapter.selectedDate = getRecipeId()
        // The tapped day is selected and its meals load (as CallbackAdapter kind 10 does).
        dateAdapter.setOnItemClickListener { _, _, position ->
            selectDay(position, true)
        }
        // Opens the recipe with the current day and plan id, then shows an interstitial.
        bottomAdapter.setOnItemClickListener { _, _, position ->
            RecipeDetailAct.start(this, bottomAdapter.data[position] as RpsModel, selectedDay, getRecipeId())
            showItemAd()
        }

        // Only events for this plan change isLocked, and any status other than "isLocked" counts
        // as unlocked.
        val onPlanPage = { page: FreshPlanPage ->
            if (page.databasePlanModel.pid == getRecipeId()) {
                isLocked = page.status == "isLocked"
            }
        }
        // observe FreshPlanPage events on the main thread while at least CREATED
        val dispatcher = Dispatchers.Main.immediate
        val minState = Lifecycle.State.CREATED
        val mode = FlowBusMode.Common
        // If no bus is available, no FreshPlanPage events are observed.
        val bus = EventBusStore.get() as EventBusCore?
        if (bus != null) {
            if (mode.isLatest) {
                bus.observeLatestEvent(this, FreshPlanPage::class.java.name, minState, dispatcher, mode.isSticky, onPlanPage)
            } else {
                bus.observeEvent(this, FreshPlanPage::class.java.name, minState, dispatcher, mode.isSticky, onPlanPage)
            }
        }

        // Back closes the activity, the same as the toolbar navigation button.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    companion object {
        /**
         * Global list run by every instance's onDestroy.
         */
        val destroyCallbacks = ArrayList<() -> Unit>()

        fun start(context: Context, planId: String) {
            val intent = Intent(context, RecipePlanAct::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_RECIPE_MODEL", planId)
            }
            context.startActivity(intent)
        }
    }

}
