// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): the native ad
// manager's timer step (kind 2 stops its impression check); it does nothing here.
package com.tp.adx.sdk;

public class TimerRunnable implements Runnable {
    public final InnerNativeMgr manager;
    public final int kind;

    public TimerRunnable(InnerNativeMgr manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
