package com.ixlenia.athome.butt;

import app.base.CoreApplication;

public abstract class BaseApplication extends CoreApplication implements n7.b_2 {
    public final l7.d_2 componentManager;
    
    public boolean initialized;
    
    public BaseApplication() {
        super();
        this.initialized = false;
        this.componentManager = new l7.d_2(new ComponentFactory());
    }
    
    @Override
    public final Object h() {
        return this.componentManager.h();
    }
    
    @Override
    public void onCreate() {
        // The flag limits the component lookup to the first onCreate; super.onCreate() still runs
        // on every call.
        if (!initialized) {
            initialized = true;
            Injectable injectable = (Injectable) this.componentManager.h();
            App app = (App) this;
        }
        super.onCreate();
    }
}
