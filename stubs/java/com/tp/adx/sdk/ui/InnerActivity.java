// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): its full-screen ad
// activity; I is the image view that shows the ad's bitmap s0; z, A and C are views it shows or hides.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class InnerActivity extends Activity {
    public ImageView I;
    public Bitmap s0;
    public View z, A, C;
}
