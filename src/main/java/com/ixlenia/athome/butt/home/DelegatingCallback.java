/*
 * Runs one-time injection for a host activity once its context becomes available. A switchId of 0
 * treats the host as a HomeBaseActivity whose component is a HomeComponent, and any other value
 * treats it as a TrainBaseActivity with a TrainBloggerInjector. The injected flag on the host
 * makes repeated onReady calls do nothing.
 */
package com.ixlenia.athome.butt.home;

import com.ixlenia.athome.features.train.ui.TrainBaseActivity;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;
import com.ixlenia.athome.features.train.ui.TrainBloggerInjector;

import base.ActivityHost;
import ready.ReadyListener;

public final class DelegatingCallback implements ReadyListener {
    public final int switchId;
    public final ActivityHost target;

    public DelegatingCallback(ActivityHost target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onReady() {
        switch (this.switchId) {
            case 0: {
                // These casts throw ClassCastException if the host does not match the chosen
                // switchId, and the cast to MainActivity further requires a MainActivity host.
                HomeBaseActivity baseActivity = (HomeBaseActivity) target;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    HomeComponent component = (HomeComponent) baseActivity.generatedComponent();
                    MainActivity activity = (MainActivity) baseActivity;
                    // getClass on the component throws NullPointerException if generatedComponent
                    // returned null, so a missing component fails here.
                    component.getClass();
                }
                return;
            }
            default: {
                TrainBaseActivity trainActivity = (TrainBaseActivity) target;
                if (!trainActivity.injected) {
                    trainActivity.injected = true;
                    TrainBloggerInjector injector = (TrainBloggerInjector) trainActivity.generatedComponent();
                    TrainBloggerActivity activity = (TrainBloggerActivity) (Object) trainActivity;
                    injector.getClass();
                }
                return;
            }
        }
    }
}
