/*
 * Stores each MyUserInfoEntity it observes on the fragment, then launches ReadViewSuspend in the
 * fragment's lifecycle scope.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

public final class UserInfoObserver implements Observer {
    public final RecipeSurveyFragment fragment;

    public UserInfoObserver(RecipeSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value of another type throws ClassCastException. Null passes the cast and is stored as
        // it is.
        MyUserInfoEntity entity = (MyUserInfoEntity) value;
        RecipeSurveyFragment fragment = this.fragment;
        fragment.userInfo = entity;
        // The field is set before the launch. Each update starts a new coroutine without
        // cancelling earlier ones, and the lifecycle scope cancels them all when the lifecycle is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecipeSurveyFragment.ReadViewSuspend(fragment, null));
    }
}
