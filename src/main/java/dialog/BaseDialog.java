package dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The untyped common base of the app's binding dialogs (see base.BaseBindingDialog), for code
 * that keeps a dialog without its binding type.
 */
public abstract class BaseDialog extends DialogFragment {
    /** Shows the dialog tagged with its class's simple name (the tag callers look it up by). */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
