/*
 * Shows one recipe's detail page. The launching intent supplies the recipe, from which recipeId is
 * taken; prepareData then reads the full recipe from the database and fills the texts, a
 * three-slice macronutrient pie and the two lists. initViews wires a toolbar fade to the app bar
 * offset and three click handlers (E, F, G) that switch between two layouts by toggling nested
 * scrolling and sliding A with 100 ms animators, sharing isToolbarVisible and isScrollEnabled. A's
 * click marks the recipe done through RecipeTrackerVm and then asks for an interstitial, and each
 * interstitial handle is kept in disposables until onDestroy.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.animation.ValueAnimator
import android.view.View
import handle.AdHandle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.ui.decor.DeviceUtil
import app.ui.decor.DrawableDividerDecoration
import app.ui.decor.show
import callback.InterstitialAdsCallback
import com.google.android.material.appbar.AppBarLayout
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.ActivityRecipeDetailBinding
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import com.ixlenia.athome.features.recipe.module.ui.adapter.FoodAdapter
import com.ixlenia.athome.features.recipe.module.ui.adapter.StepCounterAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.myads.mgr.MyAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.mediation.MultiNetworkBannerLoader
import url.toAbsoluteUrl
import kotlin.math.roundToInt

// ═══════════════════════════════════════════════════════════════
// 食谱详情页
// ═══════════════════════════════════════════════════════════════
class RecipeDetailAct : HiltRecipeDetailBase<ActivityRecipeDetailBinding>() {

    /**
     * Assigned first thing in initViews; updateBottomBarVisibility and the A click read it, so
     * they only work after that assignment.
     */
    private lateinit var mealInfo: RpsModel
    /**
     * prepareData looks the recipe up by this id, so it has to run after initViews or it would
     * query id 0.
     */
    private var recipeId = 0L
    /**
     * Gates only the interstitial requested from the foreground callback; the A click calls loadAd
     * without checking it.
     */
    @JvmField var isAdEnabled = true
    /**
     * Tells the app bar listener which fade to try next; a fade-out sets it false only on its last
     * frame, a fade-in sets it true at once.
     */
    @JvmField var isToolbarVisible = true
    /**
     * Set false when E's slide ends and true when F's slide ends; G reads it to choose between
     * animating A and just showing R and S.
     */
    @JvmField var isScrollEnabled = true
    /**
     * Collects every handle returned by loadAd so onDestroy can destroy them; null entries are
     * skipped there.
     */
    private val disposables = ArrayList<AdHandle?>()
    var bannerAd: MultiNetworkBannerLoader? = null
    /**
     * Both adapters must be assigned before initViews, whose first read of an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapterGredi: FoodAdapter
    lateinit var diectionAdapter: StepCounterAdapter
    private var isDataLoaded = false

    override fun initViews() {
        // A missing extra makes this cast throw NullPointerException, and an extra of another type
        // throws ClassCastException.
        mealInfo = intent.getSerializableExtra("KEY_RECIPE_INFO") as RpsModel
        recipeId = mealInfo.recipe_id

        val binding = getBinding()
        // Initial state: C, R and S shown, the other seven hidden.
        binding.C.show(true)
        binding.R.show(true)
        binding.S.show(true)
        binding.L.show(false)
        binding.K.show(false)
        binding.M.show(false)
        binding.N.show(false)
        binding.w.show(false)
        binding.x.show(false)
        binding.y.show(false)

        val actionBar = supportActionBar
        val toolbar = getBinding().T
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_nh_back)
        toolbar.setTitleTextColor(toolbar.context.getColor(R.color.c_text))
        toolbar.setNavigationOnClickListener { finish() }
        // Mirrors the back arrow for right-to-left layouts.
        if (DeviceUtil.isRtl()) toolbar.navigationIcon?.isAutoMirrored = true
        actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_nh_back)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.B.title = ""

        val appBarListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (!isDataLoaded) return@OnOffsetChangedListener

            if (isToolbarVisible) {
                // Share of B still on screen, e.g. height 400 px and offset -300 give 1 - 300/400
                // = 0.25, which is at or below the threshold and starts the fade-out.
                val visibleRatio = 1 - Math.abs(verticalOffset) / binding.B.height.toFloat()
                if (visibleRatio <= 0.25) {
                    binding.C.show(true)
                    binding.J.show(true)
                    // Fades C and J from full to quarter opacity in 100 ms; until the last frame
                    // the flag stays true, so offsets reported meanwhile can still enter this
                    // branch.
                    val barAnimator = ValueAnimator.ofFloat(1f, 0.25f)
                    barAnimator.duration = 100
                    barAnimator.addUpdateListener { animation ->
                        if (animation.animatedFraction == 1f) isToolbarVisible = false
                        binding.C.setAlpha(animation.animatedValue as Float)
                        binding.J.setAlpha(animation.animatedValue as Float)
                    }
                    barAnimator.start()
                }
            } else {
                val visibleRatio = 1 - Math.abs(verticalOffset) / binding.B.height.toFloat()
                if (visibleRatio > 0.25) {
                    binding.C.show(true)
                    binding.J.show(true)
                    // Flipped before the animator starts, so later offsets above 0.25 take the
                    // other branch and do not start another fade-in.
                    isToolbarVisible = true
                    val barAnimator = ValueAnimator.ofFloat(0.25f, 1f)
                    barAnimator.duration = 100
                    barAnimator.addUpdateListener { animation ->
                        binding.C.setAlpha(animation.animatedValue as Float)
                        binding.J.setAlpha(animation.animatedValue as Float)
                    }
                    barAnimator.start()
                }
            }
        }
        // The listener only acts on offset changes of v after this registration.
        binding.v.addOnOffsetChangedListener(appBarListener)

        binding.C.show(true)
        binding.J.show(true)
        binding.P.adapter = adapterGredi
        val horizontalPadding = DeviceUtil.dp(16)
        val extraBottomPadding = DeviceUtil.dp(16)
        // Spaces the P list items with a 16 dp padding on both sides.
        binding.P.addItemDecoration(DrawableDividerDecoration(Ktx.app, horizontalPadding, extraBottomPadding))

        binding.O.adapter = diectionAdapter

        // Scrolls D back to the top, stops nested scrolling in D, O and P, swaps E for F and
        // slides A into place.
        binding.E.setOnClickListener {
            binding.D.smoothScrollTo(0, 0)
            binding.O.setNestedScrollingEnabled(false)
            binding.P.setNestedScrollingEnabled(false)
            binding.D.isNestedScrollingEnabled = false
            binding.E.show(false)
            binding.D.requestLayout()
            binding.G.setImageResource(R.drawable.ic_nh_arrow_bottom)
            binding.R.show(true)
            binding.S.show(true)
            binding.F.show(true)
            // Slides A from its own height to 0, e.g. a 56 px bar starts 56 px down and ends
            // flush; isScrollEnabled turns false on the last frame.
            val animator = ValueAnimator.ofFloat(binding.A.height.toFloat(), 0f)
            animator.addUpdateListener { animation ->
                binding.A.translationY = animation.animatedValue as Float
                if (animation.animatedFraction == 1f) isScrollEnabled = false
            }
            animator.duration = 100
            animator.start()
        }
        // Reverses E: nested scrolling back on, D to the top, A slid down by its height, and R and
        // S hidden from the first moving frame.
        binding.F.setOnClickListener {
            binding.F.show(false)
            binding.D.isNestedScrollingEnabled = true
            binding.O.setNestedScrollingEnabled(true)
            binding.P.setNestedScrollingEnabled(true)
            binding.D.fullScroll(View.FOCUS_UP)
            binding.G.setImageResource(R.drawable.ic_nh_arrow_top)
            val animator = ValueAnimator.ofFloat(0f, binding.A.height.toFloat())
            animator.addUpdateListener { animation ->
                binding.A.translationY = animation.animatedValue as Float
                if (animation.animatedFraction == 1f) isScrollEnabled = true
                if (animation.animatedFraction > 0) {
                    binding.R.show(false)
                    binding.S.show(false)
                }
            }
            animator.duration = 100
            animator.start()
        }
        binding.G.setOnClickListener {
            // isShown is true only when E and all its ancestors are visible and attached, so this
            // decides which of the two states G switches to.
            val isExpanded = binding.E.isShown
            binding.D.isNestedScrollingEnabled = !isExpanded
            binding.O.setNestedScrollingEnabled(!isExpanded)
            binding.P.setNestedScrollingEnabled(!isExpanded)
            if (isExpanded) {
                binding.D.fullScroll(View.FOCUS_DOWN)
                binding.E.show(false)
                binding.F.show(true)
                // Slides A out only if it is not already out; otherwise R and S are just shown.
                if (isScrollEnabled) {
                    val animator = ValueAnimator.ofFloat(0f, binding.A.height.toFloat())
                    animator.addUpdateListener { animation ->
                        binding.A.translationY = animation.animatedValue as Float
                        if (animation.animatedFraction == 1f) {
                            isScrollEnabled = false
                            binding.R.show(true)
                            binding.S.show(true)
                        }
                        if (animation.animatedFraction > 0) binding.G.setImageResource(R.drawable.ic_nh_arrow_bottom)
                    }
                    animator.duration = 100
                    animator.start()
                } else {
                    binding.R.show(true)
                    binding.S.show(true)
                }
            } else {
                binding.D.fullScroll(View.FOCUS_UP)
                binding.F.show(false)
                binding.E.show(true)
                // Puts A back without animation, unlike the E and F handlers.
                binding.A.translationY = 0f
                binding.R.show(false)
                binding.S.show(false)
            }
        }

        // Mark as Done
        getBinding().A.setOnClickListener {
            // Marks this single recipe done for the intent's day and plan; the true argument is
            // the mark state passed to the tracker.
            RecipeTrackerVm.markRecipes(
                this@RecipeDetailAct,
                mutableListOf(mealInfo),
                true,
                getDayIndex(),
                getPlanId(),
            )
            // The interstitial follows every completion tap, independent of isAdEnabled.
            loadAd(this@RecipeDetailAct)
        }

        // Runs once at setup, so A is hidden from the start for a recipe already done or a day
        // still locked.
        updateBottomBarVisibility()

        val directionList = getBinding().O
        getBinding().D.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollView = getBinding().D
            // Distance D can scroll, e.g. child 2000 px in an 800 px view gives 1200; with a 48 px
            // buffer, nested scrolling in O turns on from scrollY 1152. Without a child the range
            // is 0, so O scrolls whenever scrollY is at least -buffer.
            val scrollRange = scrollView.getChildAt(0)?.let {
                it.measuredHeight - scrollView.measuredHeight
            } ?: 0
            val buffer = DeviceUtil.dp(16)
            // The recipe page's native ad (1308) is asked for while its anchor is in view and no ad
            // shows yet.
            if (getBinding().adContainer.childCount == 0) showReportAdIfVisible()
            if (scrollView.scrollY >= scrollRange - buffer) {
                directionList.isNestedScrollingEnabled = true
            } else {
                directionList.isNestedScrollingEnabled = false
            }
        }

        // The callback registered on this lifecycle asks for an interstitial each time it runs
        // while isAdEnabled holds.
        ForegroundObserver().observe(lifecycle) {
            if (isAdEnabled) loadAd(this)
        }

        // Back presses go through RecipeDetailBackPressCallback rather than the default finish.
        onBackPressedDispatcher.addCallback(RecipeDetailBackPressCallback(this))
    }

    private fun updateBottomBarVisibility() {
        // Both checks use the same day index and plan id from the intent as markRecipes does.
        val completed = RecipeTrackerVm.isRecipeMarked(mealInfo, getDayIndex(), getPlanId())
        val accessible = RecipeTrackerVm.isDayIndexUnlocked(getDayIndex(), getPlanId())
        if (completed || !accessible) {
            getBinding().A.visibility = View.GONE
            // If D is not laid out in a CoordinatorLayout, the cast throws and the margin is left
            // unchanged.
            try {
                val srParams = getBinding().D.layoutParams as CoordinatorLayout.LayoutParams
                srParams.bottomMargin = DeviceUtil.dp(16)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Defaults to day 0 when the extra is missing.
     */
    private fun getDayIndex(): Int = intent.getIntExtra("KEY_INDEX_DAY", 0)

    /**
     * The template turns a missing extra into the text "null" rather than a null value.
     */
    private fun getPlanId(): String = "${intent.getStringExtra("KEY_INDEX_PLAN")}"

    /**
     * Releases the banner and every interstitial handle collected by loadAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        disposables.forEach { it?.destroy() }
    }

    override fun prepareData() {
        lifecycleScope.launch {
            // The launch is cancelled with the activity's lifecycle, so no views are touched after
            // destruction.
            // A recipe missing from the database leaves the page as it is.
            val recipe = RecipeDb.recipeMyDao.getRecipeById(recipeId) ?: return@launch
            // Runs the view updates on the main thread, whatever dispatcher the lookup finished
            // on.
            withContext(Dispatchers.Main) {
                val binding = getBinding()
                binding.J.text = recipe.recipe_name
                binding.H.text = recipe.recipe_desc
                val totalMinutes = recipe.cost_minutes.toString()
                binding.L.text = totalMinutes
                binding.N.text = "${recipe.steps.size}"
                binding.M.text = "${recipe.serving_count}"

                // Math.round on a Double gives a Long, so the calories show as a whole number.
                val calories = Math.round(recipe.nutritions.kcal).toString()
                binding.K.text = calories
                val ingredientCount = getString(R.string.meal_ingredient, "${recipe.foods.size} ")
                binding.C.text = ingredientCount
                // Sum of the rounded grams, e.g. carbs 40.4, fat 20.6 and protein 30.5 round to
                // 40, 21 and 31 for 92.
                val macroTotal = Math.round(recipe.nutritions.carbohydrates).toInt() +
                        Math.round(recipe.nutritions.fat).toInt() +
                        Math.round(recipe.nutritions.protein).toInt()

                // The labels round up, so 30.2 g shows as 31g, while the pie uses values rounded
                // to nearest.
                binding.w.text =
                    "${try { Math.ceil(recipe.nutritions.protein).toInt() } catch (_: Throwable) { 0 }}g"
                binding.x.text =
                    "${try { Math.ceil(recipe.nutritions.carbohydrates).toInt() } catch (_: Throwable) { 0 }}g"
                binding.y.text =
                    "${try { Math.ceil(recipe.nutritions.fat).toInt() } catch (_: Throwable) { 0 }}g"

                val carbsPercent = Math.round(recipe.nutritions.carbohydrates).toInt()
                val fatPercent = Math.round(recipe.nutritions.fat).toInt()
                val proteinPercent = Math.round(recipe.nutritions.protein).toInt()

                // 调整比例确保总和为100
                val slices = intArrayOf(carbsPercent, fatPercent, proteinPercent)
                val pie = binding.z
                // With the example above: 40/92 gives 43.48, 21/92 gives 22.83 and 31/92 gives
                // 33.70, rounding to 43, 23 and 34, which already sum to 100.
                val carbsPct = slices[0] / macroTotal.toDouble() * 100
                val fatPct = slices[1] / macroTotal.toDouble() * 100
                val proteinPct = slices[2] / macroTotal.toDouble() * 100
                // Each rounding is off by at most half, so the rounded sum can differ from 100 by
                // at most 1, and a single correction on the carbs slice makes it exactly 100; e.g.
                // 1, 1, 1 gives 33 each (99), so carbs becomes 34.
                if (macroTotal == 0) pie.sliceValues = intArrayOf(0, 0, 0) else when {
                    carbsPct.roundToInt() + fatPct.roundToInt() + proteinPct.roundToInt() < 100 ->
                        pie.sliceValues = intArrayOf(
                            carbsPct.roundToInt() + 1,
                            fatPct.roundToInt(),
                            proteinPct.roundToInt(),
                        )

                    carbsPct.roundToInt() + fatPct.roundToInt() + proteinPct.roundToInt() > 100 ->
                        pie.sliceValues = intArrayOf(
                            carbsPct.roundToInt() - 1,
                            fatPct.roundToInt(),
                            proteinPct.roundToInt(),
                        )

                    else -> pie.sliceValues = intArrayOf(
                        carbsPct.roundToInt(),
                        fatPct.roundToInt(),
                        proteinPct.roundToInt(),
                    )
                }
                // Labels follow the corrected values, e.g. "34 %".
                pie.sliceValues.forEachIndexed { index, value ->
                    pie.sliceLabels[index] = "$value %"
                }
                // Redraws the pie, whose values were changed in place.
                pie.invalidate()

                // totalCount is set before setList so the adapter already knows the step count
                // when binding items.
                adapterGredi.setList(recipe.foods)
                // totalCount is set before setList so the adapter already knows the step count
                // when binding items.
                diectionAdapter.totalCount = recipe.steps.size
                diectionAdapter.setList(recipe.steps)

                val imageUrl = recipe.image_url
                if (imageUrl != null) {
                    ImageLoader.loadImage(getBinding().I, imageUrl.toAbsoluteUrl())
                }
            }
        }
    }

    companion object {
        /** Opens the recipe of [meal], planned on day [dayIndex] of plan [planId] (a meal tap on the plan page). */
        @JvmStatic
        fun start(context: android.content.Context, meal: RpsModel, dayIndex: Int, planId: String) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(android.content.Intent(context, RecipeDetailAct::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("KEY_RECIPE_INFO", meal).putExtra("KEY_INDEX_DAY", dayIndex).putExtra("KEY_INDEX_PLAN", planId))
        }

        /**
         * Load ad
         */
        @JvmStatic
        fun loadAd(act: RecipeDetailAct) {
            val ctx = act
            // The handle is stored on the activity so onDestroy can destroy it with the others.
            val handle = MyAdController.getInstance()
                .showInterstitial(1315, ctx, InterstitialAdsCallback(ctx), 0)
            act.disposables.add(handle)
        }
    }
}
