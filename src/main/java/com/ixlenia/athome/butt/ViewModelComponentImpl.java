/*
 * Reports no Hilt view models, plain or assisted. The returned maps are immutable, so any put on
 * them throws UnsupportedOperationException.
 */
package com.ixlenia.athome.butt;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Both methods return ImmutableMap.of() on every call.
 */
public final class ViewModelComponentImpl extends BaseTrainComponent {
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.of();
    }
    
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
