package listener;

import app.ads.ui.SplashAdController;

import com.ixlenia.athome.myads.mgr.OnceAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Countdown listener of the splash ad controller: when the countdown reaches 0 the splash ad is
 * over, so its listener is told the ad closed.
 */
public final class FtValueChangeListener implements Function1<Integer, Unit> {
    public final SplashAdController controller;
    // Call-site tag of the shared listener; the splash countdown uses 18.
    public final int kind;

    public FtValueChangeListener(SplashAdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer seconds) {
        if (seconds != null && seconds <= 0) {
            OnceAdListener listener = controller.onceAdListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
        return Unit.INSTANCE;
    }
}
