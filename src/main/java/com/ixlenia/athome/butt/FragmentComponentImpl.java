/*
 * Fragment-scoped Hilt component that fills adapter fields on fragments and sends view-model
 * factory requests to its ActivityComponentImpl. The host activity comes through an
 * ActivityProvider wrapped in DoubleCheck. It is read from the activity component and cast to
 * FragmentActivity on first use, then reused. Each inject or bind call replaces the fragment's
 * adapter with a new one.
 */
package com.ixlenia.athome.butt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;


import com.ixlenia.athome.features.assemble.AssembleFragment;
import com.ixlenia.athome.features.recipe.module.ui.RecipeListFragment;
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment;
import com.ixlenia.athome.features.recipe.module.ui.RecipeTabFragment;
import com.ixlenia.athome.features.recipe.module.ui.adapter.RecipeGridAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.RecipeSectionAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyTypeAdapter;

import pager.AssembleMinePageAdapter;

public final class FragmentComponentImpl extends BaseAssembleComponent {
    public final ActivityComponentImpl activityComponent;
    
    /**
     * Because of DoubleCheck, ActivityProvider.get() runs only on the first request and its result
     * is cached for this component.
     */
    public final dagger.internal.Provider<FragmentActivity> fragmentActivityProvider;
    
    public FragmentComponentImpl(ServiceComponentImpl serviceComponent, ApplicationComponentImpl applicationComponent, ActivityComponentImpl activityComponent) {
        super();
        this.activityComponent = activityComponent;
        ActivityProvider<FragmentActivity> provider = new ActivityProvider<>(activityComponent);
        this.fragmentActivityProvider = dagger.internal.DoubleCheck.provider(provider);
    }
    
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
    
    @Override
    public final void inject(AssembleFragment fragment) {
        // Throws IllegalStateException if the activity is not a FragmentActivity, or
        // NullPointerException if it is null.
        FragmentActivity activity = this.fragmentActivityProvider.get();
        // The tab pages (Home, Diet, More; no Diet when FeatureFlags hides it) come from the
        // adapter itself.
        fragment.adapter = new AssembleMinePageAdapter(activity);
    }
    
    @Override
    public final void inject(RecipeTabFragment fragment) {
        RecipeSectionAdapter sectionAdapter = new RecipeSectionAdapter(0);
        sectionAdapter.m(0, 2131558856);
        sectionAdapter.m(1, 2131558857);
        sectionAdapter.m(2, 2131558857);
        fragment.sectionAdapter = sectionAdapter;
    }
    
    @Override
    public final void inject(RecipeListFragment fragment) {
        // Built with argument 1; any adapter the fragment already had is replaced.
        fragment.gridAdapter = new RecipeGridAdapter(1);
    }

    @Override
    public final void inject(com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment fragment) {
        // The diet home's plan cards.
        fragment.adapter = new com.ixlenia.athome.features.recipe.module.ui.adapter.RecipePlanAdapter(com.ixlenia.athome.R.layout.recipe_item_home_plan);
    }

    @Override
    public final void bindAdapter(RecipeSurveyFragment fragment) {
        // The survey rows show a title and its stored value: layout type 1.
        fragment.adapter = new SurveyTypeAdapter(1);
    }
    
    /**
     * Provider that returns the activity component's activity typed as FragmentActivity.
     */
    public static final class ActivityProvider<T> implements dagger.internal.Provider<T> {
        public final ActivityComponentImpl activityComponent;
        
        public ActivityProvider(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }
        
        @Override
        public final T get() {
            // The cast is checked explicitly so that a wrong activity type shows up as an
            // IllegalStateException naming the activity. Casting null never throws, so a null
            // activity passes the cast and is caught by the null check below.
            Activity activity = this.activityComponent.activity;
            try {
                activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
                throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            if (activity == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) activity;
        }
    }
}
