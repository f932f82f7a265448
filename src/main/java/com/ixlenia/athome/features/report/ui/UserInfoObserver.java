package com.ixlenia.athome.features.report.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

import kotlinx.coroutines.BuildersKt;

/**
 * Each change stores the new user info on the fragment and launches LoadHistoryLambda for the
 * fragment's current index.
 */
public final class UserInfoObserver implements Observer<MyUserInfoEntity> {
    public final WeightHistoryFragment field;

    public UserInfoObserver(WeightHistoryFragment weightHistoryFragment) {
        this.field = weightHistoryFragment;
    }

    @Override
    public final void onChanged(MyUserInfoEntity entity) {
        WeightHistoryFragment fragment = this.field;
        // Assigned before the launch, so the launched work reads the new entity from the fragment.
        fragment.setUserInfo(entity);
        // Captured now, so later changes to currentMonth do not affect this launch.
        int index = fragment.getCurrentMonth();
        // launch the reload in the fragment's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHistoryLambda(fragment, index, false, null));
    }
}
