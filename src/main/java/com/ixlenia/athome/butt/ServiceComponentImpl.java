/*
 * Root singleton Hilt component built by ComponentFactory. It reports no disabled fragment
 * context-fix flags and gives each retained-component builder a reference to itself.
 */
package com.ixlenia.athome.butt;

import app.retained.RetainedComponentBuilder;

import com.google.common.collect.ImmutableSet;

public final class ServiceComponentImpl extends BaseFeatureComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public ServiceComponentImpl() {
        super();
        this.serviceComponent = this;
    }
    
    @Override
    public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }
    
    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        // A new builder is returned on each call.
        return new RetainedComponentBuilder(this.serviceComponent);
    }
}
