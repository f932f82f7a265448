// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: the activity
// full-screen ads are shown in (the stand-in never shows one).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
