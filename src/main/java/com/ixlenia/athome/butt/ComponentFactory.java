package com.ixlenia.athome.butt;

/**
 * BaseApplication passes a new instance of it to its component manager, which asks it once for
 * the singleton component.
 */
public final class ComponentFactory implements dagger.hilt.android.internal.managers.ComponentSupplier {
    @Override
    public final Object get() {
        return new ServiceComponentImpl();
    }
}
