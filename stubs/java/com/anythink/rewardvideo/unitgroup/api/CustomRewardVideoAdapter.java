// Stand-in for the AnyThink (TopOn) SDK, not served: base of a custom rewarded-video network
// adapter.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    public abstract void show(Activity activity);
}
