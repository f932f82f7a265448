// Stand-in for an internal of the Vungle SDK (not served): hears how an asset download went.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
