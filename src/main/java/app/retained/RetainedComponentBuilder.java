package app.retained;

import com.ixlenia.athome.butt.ApplicationComponentImpl;
import com.ixlenia.athome.butt.ServiceComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt builder of the activity-retained component (the tree's ApplicationComponentImpl) under the
 * app's root component (ServiceComponentImpl).
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final ServiceComponentImpl serviceComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(ServiceComponentImpl serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // ApplicationComponentImpl plays Hilt's generated ActivityRetainedC and must implement
        // ActivityRetainedComponent.
        return (ActivityRetainedComponent) (Object) new ApplicationComponentImpl(serviceComponent);
    }
}
