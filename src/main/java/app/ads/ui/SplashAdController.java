/*
 * Loads open-format ads onto a splash screen and runs a countdown shown in the splash title. Each
 * loadAd starts the load and cancels any timer left from an earlier call, resetting the title to
 * 5. It then starts a new timer whose value-change listener refers back to this controller. showAd
 * reports the open impression and records the next allowed time on the shared ad controller.
 */
package app.ads.ui;

import android.view.ViewGroup;

import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleSplashFullContainerBinding;
import com.ixlenia.athome.myads.mgr.OnceAdListener;
import com.ixlenia.athome.myads.nativeui.style.NativeSplashContainerView;

import org.jetbrains.annotations.NotNull;

import adloader.AdLoader2;
import adtype.AdFormat;
import nativead.NativeAdContainer;
import androidx.appcompat.app.AppCompatActivity;
import analytics.Analytics;
import countdown.SplashCountDownTimer;
import listener.FtValueChangeListener;
import ads.mediation.MultiNetworkBannerLoader;
import report.AdReport;
import com.ixlenia.athome.myads.mgr.MyAdController;

public final class SplashAdController extends BaseAdController {
    @NotNull
    public AdLoader2 adLoader;

    @NotNull
    public AppCompatActivity openAdLoader;

    @NotNull
    public ViewGroup container;

    @NotNull
    public NativeAdContainer nativeAdView;

    @NotNull
    public NativeSplashContainerView splashView;

    public SplashCountDownTimer countDownTimer = null;

    public OnceAdListener onceAdListener = null;

    @Override
    public final MultiNetworkBannerLoader loadAd(@NotNull String placementId) {
        this.placementId = placementId;
        // The load starts before the timer work, and its result is returned unchanged at the end.
        // No null check is made on the views here, so every field must be set before loadAd is
        // called.
        MultiNetworkBannerLoader multiNetworkBannerLoader = adLoader.load(openAdLoader, container, nativeAdView, this.placementId, AdFormat.OPEN, this);

        // Restart the countdown shown on the splash view
        SplashCountDownTimer mSplashCountDownTimer = countDownTimer;
        NativeSplashContainerView nativeSplashContainerView = splashView;
        if (mSplashCountDownTimer != null) {
            mSplashCountDownTimer.cancel();
            ViewMyadNativestyleSplashFullContainerBinding bind = nativeSplashContainerView.getBind();
            if (bind != null) {
                bind.titleView.setText("5");
            }
        }
        ViewMyadNativestyleSplashFullContainerBinding binding = splashView.getBind();
        // If the splash view has no binding, the timer is created with a null text view.
        countDownTimer = new SplashCountDownTimer(binding == null ? null : binding.titleView);
        countDownTimer.onValueChangeListener = new FtValueChangeListener(this, 18);
        countDownTimer.start();
        return multiNetworkBannerLoader;
    }

    @Override
    public final void showAd() {
        AdReport.Type.Open.show(placementId);
        Analytics.log("sum_openad_show", placementId);
        // Records the current time as the next allowed time, as the dialog listener does on shown
        // and close events.
        MyAdController.Companion.getInstance().setNextAllowedTime(System.currentTimeMillis());
    }
}
