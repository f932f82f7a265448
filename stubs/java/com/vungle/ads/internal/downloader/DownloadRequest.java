// Stand-in for an internal of the Vungle SDK (not served): one asset download.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
