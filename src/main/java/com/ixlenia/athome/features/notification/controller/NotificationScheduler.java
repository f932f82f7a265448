/*
 * Runs one background polling task on a single-thread scheduled executor, started at most once per
 * process through startPolling.
 */
package com.ixlenia.athome.features.notification.controller;

import app.dispatch.AppStateEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 此物件負責每 60 秒執行一次輪詢工作
 */
public final class NotificationScheduler {
    @NotNull
    public static final NotificationScheduler instance;
    @NotNull
    public static final ScheduledExecutorService executor;

    public static ScheduledFuture<?> pollingTask;
    public static volatile boolean pollingStarted;

    static {
        instance = new NotificationScheduler();
        // One thread, so polling runs never overlap.
        executor = Executors.newScheduledThreadPool(1);
    }

    /**
     * 確保輪詢工作只啟動一次。
     * 若已啟動過，會略過。
     */
    public final synchronized void startPolling() {
        if (pollingStarted) return;
        pollingStarted = true;
        // The first run comes 1 s after the call, and each later run starts 60 s after the
        // previous one finishes.
        pollingTask = executor.scheduleWithFixedDelay(new AppStateEvent(6), 1L, 60L, TimeUnit.SECONDS);
    }
}
