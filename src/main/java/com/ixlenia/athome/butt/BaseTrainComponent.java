package com.ixlenia.athome.butt;

/**
 * Base for ViewModelComponentImpl, which supplies getHiltViewModelMap() and getHiltViewModelAssistedMap().
 */
public abstract class BaseTrainComponent  implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
