/*
 * Root component base that ServiceComponentImpl extends, combining Injectable with Hilt entry
 * points.
 */
package com.ixlenia.athome.butt;

public abstract class BaseFeatureComponent  implements Injectable, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
