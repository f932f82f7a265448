/*
 * One click listener class serves four cases chosen by event, casting first and second to the
 * types each branch expects. Events 0 and 1 toggle three detail rows of a recipe dialog. Event 2
 * clears an adapter selection and re-enables a row's edit button. Any other value stops a splash
 * ad countdown and closes the ad. If event and argument types do not match, the cast throws
 * ClassCastException when the view is clicked.
 */
package unnamed

import android.view.View
import android.widget.TextView
import app.ads.ui.SplashAdController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeAddBinding
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeDataBinding
import com.ixlenia.athome.features.recipe.module.ui.adapter.RpsAdapter
import com.ixlenia.athome.myads.mgr.MyAdController
import com.ixlenia.athome.myads.mgr.OnceAdListener
import state.AdState
import views.setDrawableRes
import views.setEnabledState
import unnamed.MainPageDialogController as EditRecipeDataDiag

class SwitchClickListener(
    private val event: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (event) {
            0 -> {
                val dialog = first as EditRecipeDataDiag
                val x = second as DialogRecipeDataBinding
                // The flag records whether the rows are shown. When it is true, a tap hides the
                // rows and sets it to false; otherwise the rows are shown and it becomes true. In
                // both cases the toggle's icon and label resources are swapped to match.
                if (dialog.surveyLoaded) {
                    x.detailRow1.visibility = View.GONE
                    x.detailRow2.visibility = View.GONE
                    x.detailRow3.visibility = View.GONE
                    dialog.surveyLoaded = false
                    x.toggleTv.setDrawableRes(2131232212)
                    x.toggleTv.text = dialog.getText(2131952225)
                } else {
                    x.detailRow1.visibility = View.VISIBLE
                    x.detailRow2.visibility = View.VISIBLE
                    x.detailRow3.visibility = View.VISIBLE
                    dialog.surveyLoaded = true
                    x.toggleTv.setDrawableRes(2131232213)
                    x.toggleTv.text = dialog.getText(2131952213)
                }
            }

            // Works the same way as event 0, but on RecipeAddDialog, where hasSelection plays the
            // role of surveyLoaded.
            1 -> {
                val dialog = first as RecipeAddDialog
                val x = second as DialogRecipeAddBinding
                if (dialog.hasSelection) {
                    x.detailRow1.visibility = View.GONE
                    x.detailRow2.visibility = View.GONE
                    x.detailRow3.visibility = View.GONE
                    dialog.hasSelection = false
                    x.toggleTv.setDrawableRes(2131232212)
                    x.toggleTv.text = dialog.getText(2131952225)
                } else {
                    x.detailRow1.visibility = View.VISIBLE
                    x.detailRow2.visibility = View.VISIBLE
                    x.detailRow3.visibility = View.VISIBLE
                    dialog.hasSelection = true
                    x.toggleTv.setDrawableRes(2131232213)
                    x.toggleTv.text = dialog.getText(2131952213)
                }
            }

            2 -> {
                val adapter = first as RpsAdapter
                // The selection is cleared and the primary action reported before the edit button
                // in the clicked row's holder is re-enabled.
                adapter.clearSelection()
                AdState.event.onPrimaryAction()
                val baseViewHolder = second as BaseViewHolder
                val btnRpsEdit = baseViewHolder.getView<TextView>(R.id.btu_rps_edit)
                btnRpsEdit.setEnabledState(true)
                btnRpsEdit.setDrawableRes(0)
            }

            else -> {
                val viewModel = first as SplashAdController
                // The countdown is cancelled first, so its remaining ticks stop before the
                // listener is told the ad closed. nextAllowedTime is then set to the current
                // wall-clock time in milliseconds.
                viewModel.countDownTimer?.cancel()
                val onceAdListener = second as OnceAdListener
                onceAdListener.onAdClosed()
                MyAdController.getInstance().nextAllowedTime = System.currentTimeMillis()
            }
        }
    }
}
