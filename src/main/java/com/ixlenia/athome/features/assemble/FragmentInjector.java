package com.ixlenia.athome.features.assemble;

/**
 * Contract for member injection into an AssembleFragment.
 */
public interface FragmentInjector {
    void inject(AssembleFragment fragment);
}
