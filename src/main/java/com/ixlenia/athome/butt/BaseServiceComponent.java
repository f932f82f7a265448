package com.ixlenia.athome.butt;

/**
 * Base for ApplicationComponentImpl, which supplies activityComponentBuilder() and
 * getActivityRetainedLifecycle().
 */
public abstract class BaseServiceComponent  implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
