package clicklisteners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Close button of the recipe info dialog: dismisses the dialog. */
public final class RecipeInfoClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    // Call-site tag of the shared listener; the recipe info dialog uses 1.
    public final int kind;

    public RecipeInfoClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
