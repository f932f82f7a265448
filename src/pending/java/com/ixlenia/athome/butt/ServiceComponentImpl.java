package com.ixlenia.athome.butt;

import app.retained.RetainedComponentBuilder;

import com.google.common.collect.O0_2;

public final class ServiceComponentImpl extends BaseFeatureComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public ServiceComponentImpl() {
        super();
        this.serviceComponent = this;
    }
    
    @Override
    public final O0_2 a() {
        return O0_2.of();
    }
    
    @Override
    public final RetainedComponentBuilder b() {
        // Each call creates a new RetainedComponentBuilder bound to this component.
        return new RetainedComponentBuilder(this.serviceComponent);
    }
}
