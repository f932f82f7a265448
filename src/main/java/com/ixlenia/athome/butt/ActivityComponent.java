package com.ixlenia.athome.butt;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Hilt's builder of an activity's component (ActivityComponentImpl) under the app's root and
 * activity-retained components.
 */
public final class ActivityComponent implements ActivityComponentBuilder {
    public final ServiceComponentImpl serviceComponent;
    
    public final ApplicationComponentImpl applicationComponent;
    
    /**
     * Not set by the constructor; activity(Activity) sets it before build().
     */
    public Activity activity;
    
    public ActivityComponent(ServiceComponentImpl serviceComponent, ApplicationComponentImpl applicationComponent) {
        super();
        this.serviceComponent = serviceComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponentImpl(serviceComponent, applicationComponent, activity);
    }
}
