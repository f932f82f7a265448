/*
 * Ignores the throwable it receives and only clears NotificationSplashDialog's pending callback;
 * the static instance lets callers share one handler.
 */
package com.ixlenia.athome.butt.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetErrorHandler implements Function1<Throwable, Unit> {
    public static final ResetErrorHandler instance = new ResetErrorHandler();

    @Override
    public final Unit invoke(Throwable ignored) {
        NotificationSplashDialog.pendingCallback = null;
        return Unit.INSTANCE;
    }
}
