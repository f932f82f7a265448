package com.ixlenia.athome.butt;

import com.ixlenia.athome.features.assemble.FragmentInjector;
import com.ixlenia.athome.features.recipe.module.ui.FragmentAdapterCallback;
import com.ixlenia.athome.features.recipe.module.ui.RecipeFragmentInjector;

/**
 * Base for FragmentComponentImpl, which supplies getHiltInternalFactoryFactory() and the fragment inject
 * methods.
 */
public abstract class BaseAssembleComponent  implements FragmentInjector, com.ixlenia.athome.features.recipe.module.ui.FragmentInjector, FragmentAdapterCallback, RecipeFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
