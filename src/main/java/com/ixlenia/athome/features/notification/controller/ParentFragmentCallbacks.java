/*
 * Fragment lifecycle hook that runs a landing action for a pending notification intent once a
 * matching fragment's view exists. It dispatches through the fragment's parent manager, then
 * clears the landing state and the landing id extra.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

public final class ParentFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Function1<Fragment, Boolean> predicate;
    public final Intent intent;

    public ParentFragmentCallbacks(Intent intent, Function1 predicate) {
        this.predicate = predicate;
        this.intent = intent;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
        // The predicate is checked on every view creation the hook sees; a null result throws when
        // unboxed.
        if ((Boolean) this.predicate.invoke(fragment)) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            final Intent intent = this.intent;
            // The parent manager is used so the landing dialog is attached beside the fragment,
            // not inside it.
            NotificationLandingController.INSTANCE.dispatchLandingAction(parentFragmentManager, intent);
            final NotificationController notificationController = NotificationController.INSTANCE;
            NotificationController.setLandingState(false);
            // The intent no longer carries the landing id after the first match.
            intent.removeExtra("landing_notification_id");
        }
    }
}
