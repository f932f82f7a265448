/*
 * Marker type that the list-detail inject listener casts the generated component to.
 */
package com.ixlenia.athome.features.discover.ui;

public interface DiscoverListDetailComponent {
}
