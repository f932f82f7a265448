package com.ixlenia.athome.features.recipe;

import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs one of the app's suspend DAO calls from a test and returns its result. */
public final class Dao {
    private Dao() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Function<Continuation, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> suspendCall.apply((Continuation) c));
    }
}
