/*
 * Identifier callback passed in by AnalyticsSdk.init. When the id arrives, it starts the
 * uploader's first upload once, then asks AfTracker to send its events.
 */
package analytics.tracking;

import android.content.Context;

import identifier.IdentifierProvider;
import reporting.EventUploader;
import reporting.UploadRunnable;
import upload.UploadClient;

public final class SdkInitCallback implements IdentifierProvider.IdentifierCallback {

    public final AnalyticsSdk sdk;

    public SdkInitCallback(AnalyticsSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onIdAvailable(String id) {
        AnalyticsSdk sdk = this.sdk;

        EventUploader uploader = EventUploader.INSTANCE;
        Context context = sdk.context;
        // The pending flag is cleared before the network check, so if there is no network at that
        // moment, this callback does not try the initial upload again.
        if (uploader.pendingInitialUpload) {
            uploader.pendingInitialUpload = false;
            if (UploadClient.isNetworkAvailable(context)) {
                uploader.executor.execute(new UploadRunnable(uploader, 0, -0x6d));
            }
        }

        AfTracker.sendEvents(this.sdk.context);
    }
}
