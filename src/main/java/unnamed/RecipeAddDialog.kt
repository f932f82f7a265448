/*
 * Builds the add-record dialog. It dims the screen, fills a two-column grid with four food-group
 * rows and attaches listeners to the buttons and the four text inputs. The dialog itself acts as
 * the TextWatcher for every input, so each edit re-runs afterTextChanged. That method enables the
 * confirm button while any input holds text and disables it when all four are empty. The confirm,
 * cancel and close buttons receive listener objects that are given this dialog, and for confirm
 * and close also the binding, so their actions run against this instance.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingDialog
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeAddBinding
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyAdapter2
import itemlisteners.SurveyItemListener

class RecipeAddDialog : BaseBindingDialog<DialogRecipeAddBinding>(), TextWatcher {

    /**
     * Created with the dialog object and filled in onReadView with four rows. Each row has a
     * localized food-group name, an empty second value and an icon.
     */
    val surveyAdapter = SurveyAdapter2(R.layout.layout_item_new_survey2, null)

    /**
     * hasSelection: the carbs/protein/fat rows are shown ("Show more"). selectedIndex: the picked
     * food group, 0 (the first, marked) until one is tapped.
     */
    var hasSelection = false
    var selectedIndex = 0

    override fun onReadView(view: View, bundle: Bundle?) {

        val window = dialog?.window
        if (window != null) {
            window.setDimAmount(0.6f)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // An alpha of 1 out of 255 makes the window background almost fully transparent, so
            // the dim set above shows through around the content.
            val color = Color.argb(1, 22, 22, 27)
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        dialog?.setOnKeyListener(DismissKeyListener())

        // If the binding is absent, the method returns before any row is added or any listener is
        // attached; the window and key-listener setup above still applies.
        val binding = binding ?: return

        // Code feed data
        surveyAdapter.add(
            ModelRecipeSurvey(
                getText(R.string.food_group_protein).toString(),
                ""
            ).apply {
                iconRes = R.drawable.ic_protein
            }
        )
        surveyAdapter.add(
            ModelRecipeSurvey(
                getText(R.string.food_group_veggie).toString(),
                ""
            ).apply {
                iconRes = R.drawable.ic_veggie
            }
        )
        surveyAdapter.add(
            ModelRecipeSurvey(
                getText(R.string.food_group_carb).toString(),
                ""
            ).apply {
                iconRes = R.drawable.ic_carb
            }
        )
        surveyAdapter.add(
            ModelRecipeSurvey(
                getText(R.string.food_group_beverage).toString(),
                ""
            ).apply {
                iconRes = R.drawable.ic_beverage
            }
        )

        binding.surveyList.adapter = surveyAdapter
        binding.surveyList.layoutManager = GridLayoutManager(context,2)

        surveyAdapter.listener = SurveyItemListener(this, 1)

        // All four inputs share one watcher, so a change in any field re-checks all four fields
        // together, not just the field that changed.
        binding.nameInput.addTextChangedListener(this)
        binding.amountInput.addTextChangedListener(this)
        binding.weightInput.addTextChangedListener(this)
        binding.noteInput.addTextChangedListener(this)

        binding.confirmButton.setOnClickListener(SaveRecordClickListener(2, this, binding))
        binding.cancelButton.setOnClickListener(MultiClickListener(this, 2))
        binding.closeButton.setOnClickListener(SwitchClickListener(1, this, binding))
    }

    override fun afterTextChanged(s: Editable?) {

        val binding = binding

        // TextUtils.isEmpty treats null as empty. With no binding, every check passes and the safe
        // call below does nothing. For example, typing one character into noteInput enables
        // confirm, and deleting it again disables it. onReadView never sets the button's state, so
        // it keeps its layout state until the first edit.
        if (TextUtils.isEmpty(binding?.nameInput?.text)
            && TextUtils.isEmpty(binding?.amountInput?.text)
            && TextUtils.isEmpty(binding?.weightInput?.text)
            && TextUtils.isEmpty(binding?.noteInput?.text)) {

            binding?.confirmButton?.let {
                it.isClickable = false
                it.isEnabled = false
                it.setBackgroundResource(R.drawable.recipe_log_button_confirm_disable)
            }
            return
        }

        binding?.confirmButton?.let {
            it.isClickable = true
            it.isEnabled = true
            it.setBackgroundResource(R.drawable.recipe_log_button_confirm)
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, cout: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    var lastActionTime: Long = 0
}
