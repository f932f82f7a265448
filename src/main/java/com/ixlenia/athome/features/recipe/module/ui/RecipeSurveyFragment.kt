/*
 * Shows the recipe survey screen: a five-row list of age, height, weight, target weight and
 * lifestyle, plus a pulsing generate button. Each user-info emission from UserProViewModel
 * rebuilds the list. Tapping height or current weight opens a ValueRuleDialog, whose confirmed
 * value is unit-converted in selectText and passed to templateRepository.next. The debounced
 * generate button converts and saves the weights, recalculates nutrition in RecipeTrackerVm, then
 * shows RecipeGenerateResultDialog. Because adapter is lateinit and read in onReadView, it must be
 * assigned before that method runs.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.adapters.CallbackAdapter
import com.common.android.flowbus.bus.FlowBusMode
import com.common.android.flowbus.observeEvent
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.base.tooler.UserPreferences
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.FragmentRecipeSurveyBinding
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyTypeAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.framework.widgetui.UnitRuleDialog
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog
import app.common.AppHelpers
import event.CommonEvent
import extensions.applyRecyclerDecor as addDivider
import common.setTextBold as applyStyle
import ext.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.ResourceHelper
import state.AdState
import unnamed.RecipeGenerateResultDialog
import ui.widget.NumberPickerDialog

/**
 * 食谱问卷页面
 */
class RecipeSurveyFragment : HiltRecipeFragment<FragmentRecipeSurveyBinding>() {

    /**
     * Shared instance that supplies user-info observation, the row texts, and the next() calls
     * that apply edited values.
     */
    val templateRepository = UserProViewModel.getInstance()
    var dialogHolder: UnitRuleDialog? = null
    /**
     * The most recent value dialog; the confirm listener reads this field rather than the instance
     * it was attached to.
     */
    var dialog: ValueRuleDialog? = null
    var surveyHelper: NumberPickerDialog? = null
    lateinit var adapter: SurveyTypeAdapter
    /**
     * Latest user info from the observer; it stays null until the first emission, and while it is
     * null, taps on the height and weight rows do nothing.
     */
    var userInfo: MyUserInfoEntity? = null

    override fun onReadView(savedInstanceState: Bundle?) {
        // Both preference flags are set to true every time the view is read, before anything is
        // shown.
        UserPreferences.fromProfilePage.setValue(true)
        UserPreferences.hasUserChangeTargetWeight.setValue(true)
        Analytics.logEvent("diet_createpage_enter", null)
        binding?.run {
            // 执行列表样式
            val dividerColor = AdState.getColor(2131099892)
            recyclerView.addDivider(dividerColor, 1, dp2px(16), dp2px(16))
            recyclerView.adapter = adapter
            // 生成菜品
            textView.setOnClickListener(DebouncedSurveyClickListener(textView, this@RecipeSurveyFragment))
            // Pulses the button between 90% and 100% scale, 600 ms each way, forever; the set is
            // cancelled on the view lifecycle's ON_DESTROY so it does not outlive the view.
            ValueAnimator.ofFloat(0.9f, 1f).apply {
                duration = 600
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    // 获取当前的缩放比例
                    val scale = it.animatedValue as Float
                    textView.scaleX = scale // 设置 X 轴缩放比例
                    textView.scaleY = scale // 设置 Y 轴缩放比例
                }
                val animatorSet = AnimatorSet()
                animatorSet.play(this)
                animatorSet.start()
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) animatorSet.cancel()
                })
            }
            textView.applyStyle(true)
            recipeTitle.applyStyle(true)
        }
        // Height and current weight open their editor only once user info has loaded; the other
        // rows go to CallbackAdapter's survey rows (kind 9). Every item click returns true.
        adapter.onItemClick = CallbackAdapter { _, item ->
            when (item.type) {
                RecipeSurvey.身高 -> {
                    userInfo?.run {
                        showDialog(false)
                    }
                }

                RecipeSurvey.当前体重 -> {
                    userInfo?.run {
                        showDialog(true)
                    }
                }

                else -> CallbackAdapter(this, 9).onItemClick(adapter, adapter.getItemPosition(item))
            }
            true
        }
        // observe user info
        templateRepository.initUsrObser(this) { latestUsrInfo ->
            userInfo = latestUsrInfo
            // The list is rebuilt in a coroutine because loadSurveyItems is suspend; it uses the
            // fragment's lifecycleScope, not the view's.
            lifecycleScope.launch {
                loadSurveyItems()
            }
        }
        // Any CommonEvent on the main thread redraws every row without reloading the texts.
        observeEvent<CommonEvent>(Dispatchers.Main, FlowBusMode.Common) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the whole list with five rows in a fixed order; when userInfo is null, the age row
     * shows the text "null", because toString on a null Int? yields that.
     */
    suspend fun loadSurveyItems() {
        adapter.setList(ArrayList<ModelRecipeSurvey>().apply {
            add(ModelRecipeSurvey(Ktx.app.getString(R.string.recipe_age), userInfo?.age.toString()))
            add(ModelRecipeSurvey(Ktx.app.getString(R.string.recipe_height), templateRepository.getHeightText()))
            add(ModelRecipeSurvey(Ktx.app.getString(R.string.recipe_weight), templateRepository.getWeightLabel()))
            add(ModelRecipeSurvey(Ktx.app.getString(R.string.recipe_target_weight), templateRepository.getWeightText()))
            add(ModelRecipeSurvey(Ktx.app.getString(R.string.recipe_lifestyle), templateRepository.getLevelText()))
        })
    }

    /**
     * Builds a fresh dialog on each call and keeps it in dialog; true titles it as weight and
     * false as height. userInfo!! relies on the callers' null guard.
     */
    fun showDialog(forCurrent: Boolean) {
        dialog = ValueRuleDialog(requireContext()).also {
            it.setTitle(ResourceHelper.getString(if (forCurrent) R.string.recipe_weight else R.string.recipe_height, null))

            it.dialog?.findViewById<TextView>(R.id.tv_tip)?.text = ResourceHelper.getString(R.string.person_measure_dialog_content, null)
            it.bindEntity(userInfo!!, forCurrent)
            it.setOnConfirmListener {
                dialog?.let { valueDialog -> selectText(valueDialog, forCurrent) }
            }
        }
        dialog?.dialog?.show()
    }

    private fun selectText(dialog: ValueRuleDialog, forCurrent: Boolean){
        // when(true) runs the first branch whose condition holds, so forCurrent alone decides
        // weight over height.
        when (true) {
            forCurrent -> {
                (if (UnitUtil.isKgValue2() == UnitUtil.isKg()) {
                    dialog?.getInputDec()
                } else if (UnitUtil.isKgValue2()) {
                    dialog?.getInputDec()?.let { UnitHelper.convertKg2Lb(it)?.recipe_toDecimalFormat() }
                } else {
                    dialog?.getInputDec()?.let { UnitHelper.convertLb2Kg(it)?.recipe_toDecimalFormat() }
                }).run {
                    this?.let {
                        templateRepository.next(dialog, R.id.action_setCrtWeightVal2, it)
                    }
                }
            }

            else -> {
                // The isCmValue2 branch takes the value as the ruler shows it (tenths kept); the
                // others read it and convert it.
                val input = if (UnitUtil.curHeightUnit == "cm"){
                    // When curHeightUnit is exactly "cm", the input is parsed as a Double and
                    // converted cm to inch; unparseable text gives null, so nothing is applied.
                    dialog?.getInputDec()?.toDoubleOrNull()?.let { UnitHelper.convertCm2Inch(it) }?.toString()?.recipe_toDecimalFormat()
                }else if (UnitUtil.isCmValue2()) {
                    dialog?.getInputDec()
                } else {
                    dialog?.getInputDec()?.let { UnitHelper.convertInch2Cm(it) }?.recipe_toDecimalFormat()
                }

                input?.let {
                    templateRepository.next(this, R.id.action_setCrtHeightVal, it)
                }
            }
        }
    }

    /**
     * Ignores clicks that arrive within 500 ms of the last handled one, storing that time as a tag
     * on the button itself.
     */
    class DebouncedSurveyClickListener(
        val textView: TextView,
        val fragment: RecipeSurveyFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val timeKey = 101010111
            // 获取上一次点击的时间
            val lastClickTime = textView.getTag(timeKey) as? Long ?: 0L

            // 计算时间差
            val currentTime = SystemClock.elapsedRealtime()
            // Example: last handled at 1000 ms, a click at 1300 gives 300 < 500 and returns, while
            // one at 1600 proceeds. With no tag yet, 0 lets the first click through. The tag is
            // updated only after a handled click.
            if ((currentTime - lastClickTime) < 500) {
                // 如果时间差小于 500ms，忽略本次点击
                return
            }

            Analytics.logEvent("diet_createpage_click", null)
            // 执行点击事件
            fragment.userInfo?.convertWeightUnit()
            val weight = fragment.userInfo?.weight
            fragment.userInfo?.convertHeightUnit()
            val height = fragment.userInfo?.height
            // weight is the target and height the current weight (both in lb once converted).
            RecipeTrackerVm.saveWeights(
                weight, height
            )
            RecipeTrackerVm.recalcNutrition(true)

            val fragmentManager = fragment.parentFragmentManager
            // A new dialog is built on every click, but it is added only when findFragmentByTag
            // finds nothing under its simple class name, so repeated clicks do not stack copies.
            RecipeGenerateResultDialog().also {
                it.takeIf {
                    fragmentManager.findFragmentByTag(RecipeGenerateResultDialog::class.java.simpleName) == null
                }?.let {
                    AppHelpers.addFragmentSafely(it, fragmentManager)}
            }


            // 更新上一次点击的时间戳
            textView.setTag(timeKey, SystemClock.elapsedRealtime())
        }
    }
}
