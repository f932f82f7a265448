package com.ixlenia.athome.butt;

import com.ixlenia.athome.features.assemble.FragmentInjector;
import com.ixlenia.athome.features.recipe.module.ui.FragmentAdapterCallback;
import com.ixlenia.athome.features.recipe.module.ui.RecipeFragmentInjector;

/**
 * Base for FragmentComponentImpl, which supplies a() and the fragment inject methods.
 */
public abstract class BaseAssembleComponent  implements FragmentInjector, FragmentAdapterCallback, RecipeFragmentInjector, k7.a_2.b_2, n7.a_2 {
}
