package baseadapter;

import androidx.annotation.LayoutRes;

/**
 * Untyped one-layout adapter that starts with an empty list (the recipe screens fill it later).
 */
public abstract class BaseRecipeAdapter extends BaseItemAdapter {
    public BaseRecipeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }
}
