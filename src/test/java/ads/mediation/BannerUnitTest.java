package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import C4.PlacementConfig;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J71: a banner placement of the mediation (BannerAdRegistry, ad type 1) loads its banner unit. */
@RunWith(AppTestRunner.class)
public class BannerUnitTest {
    /** The config's banner placement (AdMob last in its waterfall). */
    public static final String PLACEMENT = "stub-banner-1219";

    /** No fills again; the registry's placements and banners go. */
    @After
    public void noFillAgain() {
        System.setProperty("athome.ads.noFill", "true");
        forget();
    }

    /** Drops the banner placement's instance and filled banners (for tests of other packages too). */
    public static void forget() {
        BannerAdRegistry.INSTANCE.adCache.clear();
        AdStrategies.forType1.getAdsByKey().clear();
    }

    /**
     * Requests the banner placement through the mediation (the app started, its mediation config
     * fetched) and waits for its waterfall to end; the placement's instance.
     */
    public static AdFactoryBase loadBanner() throws InterruptedException {
        MediationTest.awaitConfig();
        synchronized (AdMobSlotRequester.class) {
            if (AdGlobals.placementConfig == null) AdGlobals.placementConfig = new PlacementConfig();
            if (AdGlobals.findAdInfo(PLACEMENT) == null) {
                AdGlobals.placementConfig.placements.add(new PlacementConfig.Placement(PLACEMENT, 1));
            }
        }
        BannerAdRegistry.INSTANCE.requestAd(PLACEMENT, false, null);
        AdFactoryBase factory = (AdFactoryBase) BannerAdRegistry.INSTANCE.adCache.get(PLACEMENT);
        assertNotNull(factory);
        awaitLoaded(factory);
        return factory;
    }

    public static void awaitLoaded(AdFactoryBase factory) throws InterruptedException {
        for (int i = 0; i < 100 && factory.loading; i++) AppLauncher.idle();
        AppLauncher.idle();
    }

    @Test
    public void noFillFallsThroughToTheNextNetworkAndTheBannerShows() throws Exception {
        MainActivity main = AppLauncher.launch();
        forget();
        System.setProperty("athome.ads.noFill", "pangle,tradplus,anythink,facebook");
        AdFactoryBase factory = loadBanner();
        BannerAdAdapter unit = (BannerAdAdapter) factory.cache.getValid(PLACEMENT);
        assertNotNull("banner filled", unit);
        assertEquals(4, unit.info.networkId);
        assertTrue(unit.banner instanceof AdMobBanner);

        FrameLayout container = new FrameLayout(main);
        assertTrue(unit.banner.show(main, container));
        AppLauncher.idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Ad", ((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(AdState.OM_SUCCESS, unit.getState());

        // With every network answering no fill, the waterfall ends with nothing.
        forget();
        System.setProperty("athome.ads.noFill", "true");
        assertNull(loadBanner().cache.getValid(PLACEMENT));
    }
}
