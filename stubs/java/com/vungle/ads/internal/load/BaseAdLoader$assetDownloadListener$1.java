// Stand-in for an internal of the Vungle SDK (not served): the download-error step of its ad
// loader's asset listener, named by the app's merged dispatcher (app/dispatch2/ArgRunnable.kt);
// it does nothing here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request, AssetDownloadListener.DownloadError error) {
    }
}
