/*
 * Observer of user-info updates that sends each value to one of three screens, chosen by type.
 * Type 0 fills a RecipeInfoDialog's kcal and summary views. Type 1 stores the value on a
 * MeHomeFragment and refreshes it. Any other type stores the value on a MeProfileActivity and runs
 * its loader. The owner is cast without a check, so a type that does not match the owner's class
 * throws ClassCastException on the first update.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import decor.dp
import decor.setVisible
import language.LanguageHelper as LanguageUtil
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.features.setting.MeHomeFragment
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.setting.ui.LoadViewCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaggedObserver(
    val owner: Any,
    val type: Int
) : Observer<MyUserInfoEntity> {

    override fun onChanged(value: MyUserInfoEntity) {
        when (type) {
            0 -> {
                // For type 0, the incoming value is not read; the dialog's content comes from
                // RecipeTrackerVm and UserProViewModel.
                val dialog = owner as RecipeInfoDialog

                dialog.binding?.apply {
                    titleLabel.setVisible(false)

                    // The kcal shown is the saved value from RecipeTrackerVm, not a field of the
                    // received user info.
                    kcalValue.text = "${RecipeTrackerVm.getSavedKcal()}"
                    kcalValue.setVisible(true)
                    kcalUnit.setVisible(false)
                    // extra bottom padding for zh_TW
                    if (LanguageUtil.language() == "zh_TW") {
                        kcalUnit.setPadding(kcalUnit.paddingStart,kcalUnit.paddingTop,kcalUnit.paddingEnd,6.dp())
                    }
                    caloriesLabel.setVisible(false)
                    weightLabel.setVisible(false)
                    heightLabel.setVisible(false)
                    levelLabel.setVisible(false)
                    goalLabel.setVisible(false)

                    // The four label texts are set inside a coroutine on the dialog's
                    // lifecycleScope, so they may be assigned after onChanged returns, and never
                    // if that scope is cancelled first.
                    dialog.lifecycleScope.launch {
                        weightLabel.text = UserProViewModel.getInstance().getWeightText()
                        heightLabel.text = UserProViewModel.getInstance().getHeightText()
                        levelLabel.text = UserProViewModel.getInstance().getLevelText()
                        goalLabel.text = UserProViewModel.getInstance().getWeightLabel()
                    }

                    // The span start below is prefix.length + 1, which skips the space that
                    // fullText puts between prefix and number. For example, with a 10-character
                    // prefix and number "1800 kcal", fullText has 20 characters and the spans
                    // cover indices 11 to 20, which is exactly the number text.
                    val number = "${RecipeTrackerVm.getSavedKcal()} ${dialog.getText(R.string.recipe_delete_tip3_kcal)}"
                    val prefix = dialog.getText(R.string.recipe_info_summary)
                    val fullText = "$prefix $number"

                    val spannable = SpannableString(fullText)
                    val spannablex = SpannableStringBuilder().apply {
                        append(prefix)
                        append(number)
                    }

                    // apply spans cho "number"

                    //color
                    spannable.setSpan(
                        dialog.context?.let {
                            ForegroundColorSpan(it.getColor(com.ixlenia.athome.features.recipe.R.color.textBoi))
                        },
                        prefix.length +1,
                        spannable.length,
                        0
                    )


                    // bold
                    spannable.setSpan(StyleSpan(Typeface.BOLD), prefix.length +1, spannable.length, 0)

                    summaryText.text = spannable
                }

            }
            1 -> {
                val fragment = owner as MeHomeFragment
                // The value is stored before the refresh is launched, so it is already in place
                // when updateInfoViews runs.
                fragment.userInfo = value
                // runs the fragment's own refresh of its info views on its lifecycle scope
                fragment.lifecycleScope.launch {
                    fragment.updateInfoViews()
                }
            }
            else -> {
                val activity = owner as MeProfileActivity
                // As with type 1, the value is assigned before the activity's loader coroutine
                // starts.
                activity.userInfo = value
                // runs the activity's own suspend block on its lifecycle scope
                activity.lifecycleScope.launch {
                    LoadViewCoroutine(activity).invoke()
                }
            }
        }
    }
}
