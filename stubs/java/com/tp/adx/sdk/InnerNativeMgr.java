// Stand-in for an internal of TradPlus's own ad exchange (com.tp, part of the TradPlus SDK, not
// served): the native ad manager whose impression check the app's merged dispatcher
// (app/dispatch/SwitchRunnable.kt) runs. Only the members that check reads; the stand-in never
// has an ad, so a() (check again later) does nothing.
package com.tp.adx.sdk;

import android.view.ViewGroup;

import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerNativeMgr {
    /** The ad's native assets. */
    public TPNativeInfo p;
    /** The ad's impression rules (read by InnerImpressionUtils). */
    public Object l;
    /** How many uncovered checks have passed. */
    public int x;
    /** The view the impression was counted on. */
    public ViewGroup w;
    public InnerSendEventMessage m;
    public AdMedia o;
    /** The ad's tracking data. */
    public Object n;
    public Listener e;

    public void a(ViewGroup view) {
    }

    public static class AdMedia {
        public VastVideoConfig getVastVideoConfig() {
            return null;
        }
    }

    public interface Listener {
        void onAdImpression();
    }
}
