// Stand-in for the TradPlus SDK, not served: loads a native ad's image URL into a view. The stand-
// in fetches nothing; the view keeps what it shows.
package com.tradplus.ads.base.common;

import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    public static TPImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
    }
}
