/*
 * Application base that owns the Hilt ApplicationComponentManager and exposes its component. On
 * the first onCreate it fetches that component before calling the superclass, so the component is
 * built before CoreApplication's onCreate runs.
 */
package com.ixlenia.athome.butt;

import app.base.CoreApplication;

public abstract class BaseApplication extends CoreApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;
    
    public boolean initialized;
    
    public BaseApplication() {
        super();
        this.initialized = false;
        this.componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from fetching the component again.
        if (!initialized) {
            initialized = true;
            Injectable injectable = (Injectable) this.componentManager.generatedComponent();
            App app = (App) this;
        }
        super.onCreate();
    }
}
