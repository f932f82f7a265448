package base;

import androidx.viewbinding.ViewBinding;

/**
 * ActivityHost for screens that name their inset switch applyDefaultInsets().
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends ActivityHost<VB> {
    /** Whether the root view gets the default navigation-bar padding. */
    public boolean applyDefaultInsets() {
        return true;
    }

    @Override
    public boolean applyRootInsets() {
        return applyDefaultInsets();
    }
}
