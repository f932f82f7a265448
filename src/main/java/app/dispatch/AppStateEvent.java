package app.dispatch;

import com.ixlenia.athome.features.notification.controller.NotificationController;
import com.ixlenia.athome.features.notification.controller.NotificationTrigger;

import reporting.EventUploader;

/**
 * Work run when the app's state changes; kind picks it: 1 - the app went to the background, so
 * the queued analytics events are uploaded; 6 - the notification poll (every 60 s), which shows
 * a due notification.
 */
public final class AppStateEvent implements Runnable {
    public final int kind;

    public AppStateEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                EventUploader uploader = EventUploader.INSTANCE;
                uploader.executor.execute(uploader::flush);
                break;
            }
            case 6:
                NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.POLLING);
                break;
            default:
                break;
        }
    }
}
