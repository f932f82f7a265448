package com.ixlenia.athome.butt;

public final class ApplicationComponentImpl extends BaseServiceComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public final ApplicationComponentImpl applicationComponent;
    
    public final o7.b_2<h7.a_2> componentProvider;
    
    public ApplicationComponentImpl(ServiceComponentImpl serviceComponent) {
        super();
        this.applicationComponent = this;
        this.serviceComponent = serviceComponent;
        LifecycleProvider provider = new LifecycleProvider<>();
        // componentProvider wraps LifecycleProvider, and b() always reads through that wrapper
        // rather than calling LifecycleProvider directly.
        o7.a_2 doubleCheck = new o7.a_2<>();
        doubleCheck.b = o7.a_2.c;
        doubleCheck.a = provider;
        this.componentProvider = doubleCheck;
    }
    
    @Override
    public final ActivityComponent a() {
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        ServiceComponentImpl serviceComponent = this.serviceComponent;
        return new ActivityComponent(serviceComponent, applicationComponent);
    }
    
    @Override
    public final h7.a_2 b() {
        return this.componentProvider.get();
    }
    
    public static final class LifecycleProvider<T> implements o7.b_2<T> {
        @Override
        public final T get() {
            // Each call builds a new k7.e_2.
            return (T) new k7.e_2();
        }
    }
}
