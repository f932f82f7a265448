package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ixlenia.athome.butt.ViewModelComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt builder of a view model's component (ViewModelComponentImpl). The app has no Hilt view
 * models (the key set is empty), so Hilt's factory never needs to build one.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // ViewModelComponentImpl plays Hilt's generated ViewModelC and must implement ViewModelComponent.
        return (ViewModelComponent) (Object) new ViewModelComponentImpl();
    }
}
