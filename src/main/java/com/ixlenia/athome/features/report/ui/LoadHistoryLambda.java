package com.ixlenia.athome.features.report.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The reload UserInfoObserver launches when the user info changes: redraws the weight chart of
 * month (refreshLogChartData). The last constructor argument is the launch's unused completion.
 */
public final class LoadHistoryLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final WeightHistoryFragment fragment;
    private final int month;
    private final boolean freshUser;

    public LoadHistoryLambda(WeightHistoryFragment fragment, int month, boolean freshUser, Continuation<?> completion) {
        this.fragment = fragment;
        this.month = month;
        this.freshUser = freshUser;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RefreshLogChartDataKt.refreshLogChartData(fragment, month, freshUser);
        return Unit.INSTANCE;
    }
}
