/*
 * Shows the recipe info dialog over a light dim with an almost transparent window. It attaches the
 * back-key and close-button handlers and subscribes to user info so that its views are filled on
 * every update.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import base.BaseBindingDialog
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.features.recipe.databinding.DialogInfoRecipeBinding
import clicklisteners.RecipeInfoClickListener

class RecipeInfoDialog : BaseBindingDialog<DialogInfoRecipeBinding>() {

    override fun onReadView(view: View, bundle: Bundle?) {
        val window = dialog?.window
        if (window != null) {
            window.setDimAmount(0.4f)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }

        dialog?.setOnKeyListener(BackKeyListener2())
        binding?.closeButton?.setOnClickListener(RecipeInfoClickListener(this, 1))

        // Type 0 makes TaggedObserver cast its owner to RecipeInfoDialog, so the owner passed here
        // must be this dialog.
        UserProViewModel.getInstance().initUsrObser(this, TaggedObserver(this, 0))
    }
}
