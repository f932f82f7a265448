/*
 * Activity-retained Hilt component. It hands out ActivityComponent builders that carry its service
 * component and itself, and it supplies one cached retained lifecycle.
 */
package com.ixlenia.athome.butt;

public final class ApplicationComponentImpl extends BaseServiceComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public final ApplicationComponentImpl applicationComponent;
    
    /**
     * DoubleCheck makes LifecycleProvider run at most once, and every later get() returns that
     * same RetainedLifecycleImpl.
     */
    public final javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> componentProvider;
    
    public ApplicationComponentImpl(ServiceComponentImpl serviceComponent) {
        super();
        // Points to this instance; it is passed into each ActivityComponent builder.
        this.applicationComponent = this;
        this.serviceComponent = serviceComponent;
        LifecycleProvider provider = new LifecycleProvider<>();
        // componentProvider wraps LifecycleProvider, and getActivityRetainedLifecycle() always
        // reads through that wrapper rather than calling LifecycleProvider directly.
        this.componentProvider = dagger.internal.DoubleCheck.provider(provider);
    }
    
    @Override
    public final ActivityComponent activityComponentBuilder() {
        // Each call returns a new builder; the two component references in it are shared.
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        ServiceComponentImpl serviceComponent = this.serviceComponent;
        return new ActivityComponent(serviceComponent, applicationComponent);
    }
    
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.componentProvider.get();
    }
    
    public static final class LifecycleProvider<T> implements javax.inject.Provider<T> {
        @Override
        public final T get() {
            // Each call builds a new retained lifecycle.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
