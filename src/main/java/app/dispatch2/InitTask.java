package app.dispatch2;

import android.content.Context;

import identifier.IdentifierProvider;
import reporting.EventUploader;

/**
 * First start of the analytics uploader (kind 1): once the device id is known, the events queued
 * so far are uploaded.
 */
public final class InitTask implements Runnable {
    public final int kind;
    public final EventUploader uploader;
    public final Context context;

    public InitTask(int kind, EventUploader uploader, Context context) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void run() {
        IdentifierProvider.INSTANCE.fetchId(context, id -> uploader.executor.execute(() -> {
            uploader.pendingInitialUpload = false;
            uploader.flush();
        }));
    }
}
