// Stand-in for an internal of the AppLovin SDK (not served): the R8-renamed image step the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt) calls. It shows the image at the uri.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void e(Uri uri, ImageView view) {
        view.setImageURI(uri);
    }
}
