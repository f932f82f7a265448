/*
 * Activity-scoped Hilt component that fills adapter fields on activities and hands out fragment
 * builders that share its parent components. Each inject or bind method builds new adapters, each
 * with a layout resource, and stores them on the given activity, so every call replaces that
 * activity's adapters. Its view-model factory is built on each call from an empty key map and a
 * new ViewModelComponentBuilder.
 */
package com.ixlenia.athome.butt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.ixlenia.athome.features.recipe.module.ui.RecipeDetailAct;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHistoryAct;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct;
import com.ixlenia.athome.features.recipe.module.ui.adapter.FoodAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.PlanDayAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.RpsAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.StepCounterAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyAdapter;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;

import app.fragment.FragmentComponentBuilder;
import app.ui.list.ExerciseItemAdapter;
import app.ui.list.ExerciseTitleAdapter;
import app.ui.list.SpacedListAdapter;
import app.viewmodel.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ActivityComponentImpl extends BaseComponent {
    public final ServiceComponentImpl serviceComponent;
    
    public final ApplicationComponentImpl applicationComponent;
    
    public final ActivityComponentImpl activityComponent;
    
    /**
     * This is the activity the component was built for. FragmentComponentImpl's ActivityProvider
     * reads it and casts it to FragmentActivity.
     */
    public final Activity activity;
    
    public ActivityComponentImpl(ServiceComponentImpl serviceComponent, ApplicationComponentImpl applicationComponent, Activity activity) {
        super();
        // activityComponent always refers to this instance; fragmentComponentBuilder() hands it to
        // each fragment builder.
        this.activityComponent = this;
        this.serviceComponent = serviceComponent;
        this.applicationComponent = applicationComponent;
        this.activity = activity;
    }
    
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Because the key map is empty, the returned factory has no view model keys registered.
        ImmutableMap viewModelKeys = ImmutableMap.of();
        // A new builder is made on every call; nothing is cached between calls.
        ViewModelComponentBuilder viewModelBuilder = new ViewModelComponentBuilder();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelBuilder);
    }
    
    /**
     * Fills equipAdapter, actionAdapter and singleUnlockAdapter on the activity, each from its own
     * layout resource, and replaces any earlier values.
     */
    @Override
    public final void onIntroReady(TrainIntroActivity activity) {
        // Every adapter constructor in this class receives a null second argument.
        SpacedListAdapter equipAdapter = new SpacedListAdapter(2131559156, null);
        activity.equipAdapter = equipAdapter;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineScopeKt.CoroutineScope(mainDispatcher);
        ExerciseItemAdapter actionAdapter = new ExerciseItemAdapter(2131559162, null);
        activity.actionAdapter = actionAdapter;
        CoroutineScopeKt.CoroutineScope(mainDispatcher);
        ExerciseTitleAdapter singleUnlockAdapter = new ExerciseTitleAdapter(2131559163, null);
        activity.singleUnlockAdapter = singleUnlockAdapter;
    }
    
    /**
     * Sets only surveyAdapter on RecipeHistoryAct.
     */
    @Override
    public final void bindActivity(RecipeHistoryAct act) {
        SurveyAdapter surveyAdapter = new SurveyAdapter(2131558849, null);
        act.surveyAdapter = surveyAdapter;
    }
    
    /**
     * The ingredient and direction adapters use different layout resources, and both fields are
     * overwritten on each call.
     */
    @Override
    public final void inject(RecipeDetailAct act) {
        FoodAdapter ingredientAdapter = new FoodAdapter(2131558848, null);
        act.adapterGredi = ingredientAdapter;
        StepCounterAdapter directionAdapter = new StepCounterAdapter(2131558847, null);
        act.diectionAdapter = directionAdapter;
    }
    
    /**
     * The bottom adapter gets selectionMode and selectedKey and the date adapter gets
     * selectedDate, each before the activity receives it.
     */
    @Override
    public final void inject(RecipePlanAct act) {
        RpsAdapter bottomAdapter = new RpsAdapter(2131558858, null);
        bottomAdapter.selectionMode = true;
        bottomAdapter.selectedKey = "";
        act.bottomAdapter = bottomAdapter;
        PlanDayAdapter dateAdapter = new PlanDayAdapter(2131558846, null);
        dateAdapter.selectedDate = "";
        act.dateAdapter = dateAdapter;
    }
    
    /**
     * Each call returns a separate builder, and all of these builders share the same three
     * component references.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        ServiceComponentImpl serviceComponent = this.serviceComponent;
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        ActivityComponentImpl activityComponent = this.activityComponent;
        FragmentComponentBuilder builder = new FragmentComponentBuilder();
        builder.serviceComponent = serviceComponent;
        builder.applicationComponent = applicationComponent;
        builder.activityComponent = activityComponent;
        return builder;
    }
}
