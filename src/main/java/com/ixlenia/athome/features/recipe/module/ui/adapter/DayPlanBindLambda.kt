/*
 * Fills one day-plan row with a meal label plus rounded calories, the recipe name and image, and a
 * record button that stores the meal in AdState, fires the secondary action and logs the click
 * with selectedKey.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter

import analytics.Analytics
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import com.ixlenia.athome.features.recipe.module.entity.FreshRecordMeal
import state.AdState
import url.toAbsoluteUrl

internal fun RpsAdapter.bindDayPlan(item: RpsModel, dir: RecipeModel, holder: BaseViewHolder) {
    // Meal types 0 to 3 get a label padded with three spaces; others get none, so the smaller
    // calorie span then covers the whole text.
    val mealName = when (item.mealType) {
        1 -> "${context.getText(R.string.scanner_lunch)}   "
        2 -> "${context.getText(R.string.scanner_dinner)}   "
        3 -> "${context.getText(R.string.food_tab_snacks)}   "
        0 -> "${context.getText(R.string.scanner_breakfast)}   "
        else -> ""
    }
    // Calories are rounded to the nearest whole number, e.g. 412.6 becomes 413, before the serving
    // suffix.
    val cal = "${Math.round(dir.nutritions.kcal)}${context.getText(R.string.pwa_serv)}"
    val text = "$mealName$cal"
    val spannableString = SpannableString(text)
    spannableString.setSpan(
        RelativeSizeSpan(0.8333333F), mealName.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    holder.setText(R.id.fd, spannableString)
    holder.setText(R.id.fa, dir.recipe_name)
    // Without an image_url no load is made and the image view keeps its current content.
    dir.image_url?.run {
        ImageLoader.INSTANCE.load(
            holder.getView<ImageView>(R.id.fi),
            this.toAbsoluteUrl()
        )
    }
    holder.getView<View>(R.id.fb).setOnClickListener {
        // freshRecordMeal is set before the record action so the handler can read it.
        AdState.freshRecordMeal = FreshRecordMeal(item, dir.nutritions, item.mealType)
        AdState.event.onSecondaryAction()

        Analytics.logEvent("diet_plandetail_log_click", selectedKey.toString())
    }
}
