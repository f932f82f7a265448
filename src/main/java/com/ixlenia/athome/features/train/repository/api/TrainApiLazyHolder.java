/*
 * Holds two Kotlin lazy values whose suppliers are set up in the static block; by default,
 * Kotlin's lazy runs each supplier once, on first access, under a lock. lazySecond yields a
 * TrainPlanApi.
 */
package com.ixlenia.athome.features.train.repository.api;

import androidx.room.p_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.train.room.ServiceFactory;

public final class TrainApiLazyHolder {

    @NotNull
    public final static Lazy lazyFirst;

    @NotNull
    public final static Lazy<TrainPlanApi> lazySecond;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(6);
        lazyFirst = LazyKt.lazy(serviceFactory);
        p_2 supplier = new p_2(7);
        lazySecond = LazyKt.lazy(supplier);
    }
}
