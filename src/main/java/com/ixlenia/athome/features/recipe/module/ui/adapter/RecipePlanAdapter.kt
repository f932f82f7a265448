package com.ixlenia.athome.features.recipe.module.ui.adapter

import adscroll.NativeAdScrollListener
import adscroll.NativeAdToggleVisibilityMgr
import ads.AdStyle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ads.mediation.MultiNetworkBannerLoader
import baseadapter.BaseRecipeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.features.recipe.module.widget.CustomProgressBar
import com.ixlenia.athome.myads.mgr.MyAdController
import common.setTextBold
import app.util.UrlUtils as HtmlUtil

/**
 * Binds three item kinds: type 1 is a native ad slot, type 2 is an ad row waiting to scroll into
 * view (then it becomes type 1), and any other type is a recipe plan card.
 */
class RecipePlanAdapter(data: Int): BaseRecipeAdapter(data) {
    var nativeAd: MultiNetworkBannerLoader?=null
    var fragment: FragmentActivity?=null
    /** Set by the home page to reload its plans when a plan changes; the adapter keeps it only. */
    var onValueChangeListener: (() -> Unit)? = null

    /** A row's kind (the type convert switches on) is its plan's ad state, typeAd. */
    override fun getDefItemViewType(position: Int): Int = (getItem(position) as RecipePlanModel).typeAd

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val data = item as RecipePlanModel
        // The ad rows (types 1 and 2) show the ad alone, not a plan card's cover and start text.
        if (helper.itemViewType != 0) helper.setGone(R.id.item_recipe_plan_review_iv, true).setGone(R.id.item_recipe_plan_title_plan, true)
        if (helper.itemViewType == 1){
            // Nor its texts, so without a fill the ad slot takes no room (a type-2 row keeps its
            // height, or it could never be seen coming into view).
            helper.setGone(R.id.item_recipe_plan_title_plan_btn, true).setGone(R.id.recipe_title, true)
            // Without a fragment the ad slot is left empty.
            val f = fragment ?: return
            // Only the loader of the ad slot bound last is kept.
            nativeAd = MyAdController.showNative(1311, helper.getView<ViewGroup>(R.id.ad_container), f, AdStyle.STYLE_HOME_RECIPE)
        }else if(helper.getItemViewType() == 2) {
            // Register this item for visibility callbacks while the scroll view scrolls
            val itemView = helper.itemView
            // Recycled item views drop their old entry first, so each view has one callback and
            // one visibility record.
            val callbacks = NativeAdToggleVisibilityMgr.callbacks
            callbacks.remove(itemView)
            NativeAdToggleVisibilityMgr.visibleViews.remove(itemView)
            // If the map is now empty, the listening flag is cleared so the scroll listener is
            // attached again below.
            if (callbacks.isEmpty() && NativeAdToggleVisibilityMgr.isListening) {
                NativeAdToggleVisibilityMgr.isListening = false
            }
            // Once the row is in view, it becomes the ad slot (type 1). The callback captures
            // this bind's data, so rebinding a recycled view replaces the row it turns.
            callbacks[helper.itemView] = {
                RecipeAdToggleAction(data, this, helper).invoke()
            }
            // The scroll listener is attached once. If scrollView is still null, attaching is
            // retried on the next bind.
            if (!NativeAdToggleVisibilityMgr.isListening) {
                val scrollView: View? = NativeAdToggleVisibilityMgr.scrollView
                if (scrollView != null) {
                    NativeAdToggleVisibilityMgr.isListening = true
                    scrollView.setOnScrollChangeListener(NativeAdScrollListener())
                }
            }
        } else {
            helper.setText(R.id.recipe_title, data.st)
            helper.setText(R.id.item_recipe_plan_title_plan_btn, data.pn)
            helper.getView<TextView>(R.id.item_recipe_plan_title_plan_btn).setTextBold(true)
            data.cvi?.let {
                ImageLoader.INSTANCE.load(helper.getView<ImageView>(R.id.item_recipe_plan_review_iv), HtmlUtil.resolveUrl(it))
            }

            // A non-empty id list switches the card from the plain title layout to the progress
            // layout.
            val ids = RecipeTrackerVm.getPlanIds(data.pid)
            val view = helper.getView<CustomProgressBar>(R.id.item_recipe_plan_pb)
            if (ids.isNotEmpty()) {
                // The bottom-alignment rule is removed here and added in the else branch, because
                // recycled views keep layout rules.
                val lp1 = (helper.getView<View>(R.id.recipe_title).layoutParams as RelativeLayout.LayoutParams)
                lp1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                helper.setGone(R.id.item_recipe_plan_pb_schedule, false)
                helper.setGone(R.id.item_recipe_plan_title_plan, true)
                view.visibility=View.VISIBLE
                // Builds text such as "3/14", with only the count "3" in the brand colour.
                val progressBuilder = SpannableStringBuilder()
                val str1 = ids.size.toString()
                progressBuilder.append(str1)
                progressBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.theme_brand_500)),
                    progressBuilder.length - str1.length,
                    progressBuilder.length,
                    0
                )
                val str2 = "/${data.tdy}"
                progressBuilder.append(str2)
                helper.setText(R.id.item_recipe_plan_pb_schedule, progressBuilder)

                // Guards the division; when tdy is 0 the bar keeps whatever progress it had
                // before.
                if (data.tdy > 0) {
                    val cl = Ktx.app.getColor(R.color.color_ff3ea8e8)
                    val cl2 = Ktx.app.getColor(R.color.color_fff5f6f7)

                    view.progressPaint.color=cl
                    view.backgroundPaint.color=cl2
                    // With 3 of 14, for example, 3 / 14 * 100 = 21.4, which rounds to 21.
                    val pro = Math.round(ids.size.toFloat() / data.tdy * 100)
                    view.progress=(pro.toFloat())

                    // Only the plan at position 0 is stored. Each key carries the language tag, so
                    // each language keeps its own values.
                    if (helper.layoutPosition == 0){
                        val total  = "${ids.size}/${data.tdy}"
                        val title = data.pn
                        val pid = data.pid
                        val cv = HtmlUtil.resolveUrl(data.cvi)

                        // The percentage is stored as a float.
                        PrefsHelper.INSTANCE.putFloat("g_pro${RecipeTrackerVm.getLanguageTag()}", pro.toFloat())
                        PrefsHelper.INSTANCE.putString("g_total${RecipeTrackerVm.getLanguageTag()}", total)
                        PrefsHelper.INSTANCE.putString("g_title${RecipeTrackerVm.getLanguageTag()}", title)
                        PrefsHelper.INSTANCE.putString("g_pid${RecipeTrackerVm.getLanguageTag()}", pid)
                        PrefsHelper.INSTANCE.putString("g_cover${RecipeTrackerVm.getLanguageTag()}", cv)
                    }

                }
            } else {
                val lp1 = (helper.getView<View>(R.id.recipe_title).layoutParams as RelativeLayout.LayoutParams)
                lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                view.visibility=View.GONE
                helper.setGone(R.id.item_recipe_plan_pb_schedule, true)
                helper.setGone(R.id.item_recipe_plan_title_plan, false)}
        }
    }
}
