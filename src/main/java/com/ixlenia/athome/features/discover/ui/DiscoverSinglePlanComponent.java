/*
 * Type that the single-plan branch of the shared inject listener casts its component to.
 */
package com.ixlenia.athome.features.discover.ui;

public interface DiscoverSinglePlanComponent {
}
