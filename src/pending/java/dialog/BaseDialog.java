package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The untyped common base of the app's binding dialogs (see base.BaseBindingDialog), for code
 * that keeps a dialog without its binding type.
 */
public abstract class BaseDialog extends DialogFragment {
}
