package com.ixlenia.athome.butt;

import android.app.Activity;

public final class ActivityComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public final ApplicationComponentImpl applicationComponent;
    
    /**
     * Not set by the constructor; it stays null until a caller assigns it.
     */
    public Activity activity;
    
    public ActivityComponent(ServiceComponentImpl serviceComponent, ApplicationComponentImpl applicationComponent) {
        super();
        this.serviceComponent = serviceComponent;
        this.applicationComponent = applicationComponent;
    }
}
