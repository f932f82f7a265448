package platform;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context for the ad mediation code. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return Utils.getApp().getApplicationContext();
    }
}
