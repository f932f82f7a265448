package com.ixlenia.athome.butt;

import com.ixlenia.athome.butt.home.HomeComponent;
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailComponent;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanComponent;
import com.ixlenia.athome.features.recipe.module.ui.ActivityCallback;
import com.ixlenia.athome.features.recipe.module.ui.RecipeDetailInjector;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanInjector;
import com.ixlenia.athome.features.train.ui.TrainIntroCallback;
import com.ixlenia.athome.features.train.ui.TrainPageMarker;
import com.ixlenia.athome.features.train.ui.TrainScreenMarker;
import com.ixlenia.athome.features.train.ui.TrainUiMarker;
import com.ixlenia.athome.features.train.ui.TrainViewMarker;

/**
 * Activity-level base that gathers the activity injector interfaces. ActivityComponentImpl extends
 * it and supplies getHiltInternalFactoryFactory(), fragmentComponentBuilder() and the inject and
 * bind methods.
 */
public abstract class BaseComponent  implements HomeComponent, DiscoverListDetailComponent, DiscoverSinglePlanComponent, RecipeDetailInjector, ActivityCallback, RecipePlanInjector, TrainUiMarker, TrainScreenMarker, TrainPageMarker, TrainIntroCallback, TrainViewMarker, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
