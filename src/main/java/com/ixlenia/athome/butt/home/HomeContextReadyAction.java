package com.ixlenia.athome.butt.home;

import com.ixlenia.athome.features.train.ui.HomeBaseActivity;
import com.ixlenia.athome.features.train.ui.TrainBloggerInjector;

import contextaware.ContextReadyAction;

/**
 * Context-ready action of the train HomeBaseActivity: fetches the activity component once, guarded
 * by the injected flag. kind tells the registering base class apart (1 = the train base).
 */
public final class HomeContextReadyAction implements ContextReadyAction {
    public final HomeBaseActivity<?> activity;
    public final int kind;

    public HomeContextReadyAction(HomeBaseActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.injected) {
            activity.injected = true;
            // The component of the coach page; its injector has no members to call.
            TrainBloggerInjector injector = (TrainBloggerInjector) activity.generatedComponent();
            injector.getClass();
        }
    }
}
