/*
 * Drives the TradPlus interstitial adapter's client-to-server bid against the in-house mediation
 * for one placement key. With nothing loaded the bid fails at once. After loadSlot fills the
 * placement, a second bid gets the ad's price once requestAd for the same key answers from its
 * cache. One listener appends both kinds of answer to one list, so a single assertion checks their
 * order and kind.
 */
package com.ixlenia.athome.myads.tradplusCustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ads.mediation.AdInstanceFactory;
import ads.mediation.AdStrategies;
import adsdk.LoadState;
import adsdk.OpenAd;
import adsdk.OpenAdLoader;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J71: the app's TradPlus custom adapter bids with the in-house mediation's ad of its placement. */
@RunWith(AppTestRunner.class)
public class TradPlusCustomAdapterTest {
    /**
     * Used as the unit_id of both bids, as the loader's key, and in the re-request, so all of them
     * meet in the same caches.
     */
    private static final String KEY = "stub-inter-1109";

    @After
    public void noFillAgain() {
        // Restores no-fill and empties the static ad caches and load registry, so a later test in
        // the JVM does not find this test's filled ad.
        System.setProperty("athome.ads.noFill", "true");
        AdStrategies.forType2.getAdsByKey().clear();
        AdInstanceFactory.INSTANCE.adCache.clear();
        OpenAdLoader.Registry.INSTANCE.getCaches().clear();
    }

    @Test
    public void theInterstitialAdapterBidsThePriceOfTheFilledPlacement() throws Exception {
        AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdScreen.fill(true);
        List<Object> answers = new ArrayList<>();
        TPBaseAdapter.OnC2STokenListener listener = new TPBaseAdapter.OnC2STokenListener() {
            // A price is stored as a Double and a failure as its message String, so the list tells
            // one from the other.
            @Override
            public void onC2SBiddingResult(double ecpm) {
                answers.add(ecpm);
            }

            @Override
            public void onC2SBiddingFailed(String code, String msg) {
                answers.add(msg);
            }
        };
        // TradPlus creates the adapter by its class name.
        TPBaseAdapter adapter = (TPBaseAdapter) Class.forName(InterstitialVAdapter.class.getName())
                .getDeclaredConstructor().newInstance();
        // Nothing filled yet for the placement: the bid fails at once.
        adapter.getC2SBidding(null, null, Collections.singletonMap("unit_id", KEY), listener);
        assertEquals(List.of("bid failed"), answers);
        assertFalse(adapter.isReady());

        OpenAd ad = loadSlot();
        assertNotNull(ad);
        adapter.getC2SBidding(null, null, Collections.singletonMap("unit_id", KEY), listener);
        // The placement asked again answers from its cache and tells the waiting bid its price.
        AdInstanceFactory.INSTANCE.requestAd(KEY, false, null);
        // The second entry compares the boxed ecpm the listener received with the loaded ad's
        // price.
        assertEquals(List.of("bid failed", ad.getInfo().price), answers);
        assertTrue(adapter.isReady());
    }

    private static OpenAd loadSlot() throws InterruptedException {
        // Starts a load for KEY and idles up to 200 times until the registry marks KEY FINISHED,
        // then returns the loader's best ad. It returns even if the state never finishes, and the
        // caller's assertNotNull reports a missing ad.
        OpenAdLoader loader = new OpenAdLoader(KEY, null);
        loader.load(false);
        for (int i = 0; i < 200 && OpenAdLoader.Registry.INSTANCE.getStates().get(KEY) != LoadState.FINISHED; i++) {
            AppLauncher.idle();
        }
        return loader.best();
    }
}
