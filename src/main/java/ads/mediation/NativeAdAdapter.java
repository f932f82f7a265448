package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import core.AdContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import model.AdErrorCode;
import nativead.NativeAdContainer;

/**
 * Native ad of AdMob (network 4) for MultiNetworkBannerLoader: loads one NativeAd for the unit id
 * (NativeAdLoader, on the main thread, with the entry's floor price as rusd) and puts the app's
 * native container into the root when shown.
 */
public final class NativeAdAdapter extends BannerAdapterBase {
    public String placementId = "";
    /** The entry's floor price (rusd / 100), -1 when none was given. */
    public double price = -1.0d;
    public String adSourceId = "";
    /** The price bucket reported at load, -1 until then. */
    public double lastReportedPrice = -1.0d;
    /** The floor price in cents as the load map gives it ("" when none). */
    public String rusd = "";
    public NativeAd nativeAd;

    public NativeAdAdapter(Object listener, int variant) {
        super(listener, variant);
    }

    /** The same steps as AppOpenAdapter.loadAd: the floor price, then the load on the main thread. */
    @Override
    public void loadAd(String placementId, HashMap<String, Object> config) {
        this.placementId = placementId;
        try {
            String value = String.valueOf(config.get("TAjauUZY"));
            this.rusd = value;
            if (value.length() > 0) {
                this.price = Double.parseDouble(this.rusd) / 100;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        Context context = AdContext.getContext();
        if (context == null) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new NativeAdLoader(placementId, this, context, null));
    }

    /** True while no ad is held. */
    @Override
    public boolean isEmpty() {
        return nativeAd == null;
    }

    @Override
    public boolean showBanner(ViewGroup root, NativeAdContainer container) {
        if (nativeAd == null) {
            return false;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        root.addView(container);
        return true;
    }

    /** AdMob keeps no per-unit load mark, so there is nothing to drop. */
    @Override
    public void refreshAd() {
    }

    @Override
    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
    }
}
