/*
 * Exercises the app's ad mediation under Robolectric. Each waterfall test launches the app and
 * waits in awaitConfig until the mediation config has been split into per-placement entries. It
 * then loads a placement through OpenAdLoader (loadSlot) or through an AdFactoryBase whose units
 * it records. The system property athome.ads.noFill picks which networks answer no fill, either as
 * a comma list of names or as "true" for all of them. Placement instances, filled units and the
 * app's slot caches are static and outlive a test, so they are cleared before and after each one.
 * The last two tests skip the app and feed SDK listener callbacks into a proxy unit that logs the
 * name of each call it gets.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adsdk.LoadState;
import adsdk.OpenAd;
import adsdk.OpenAdLoader;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Ref;
import model.AdInfo2;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J71: the in-house mediation, started with the app: its ad config and the placements' waterfalls. */
@RunWith(AppTestRunner.class)
public class MediationTest {

    /** The placements' instances and filled units of earlier tests go. */
    @Before
    public void freshPlacements() {
        // Cleared first so that placement instances and fills left by an earlier test cannot
        // answer this test's loads.
        AdInstanceFactory.INSTANCE.adCache.clear();
        AdStrategies.forType2.getAdsByKey().clear();
    }

    /** No fills again, and the app's slots hold none of this test's ads. */
    @After
    public void noFillAgain() {
        // Setting "true" brings back the state in which every network answers no fill, so a later
        // test only gets the fills it asks for.
        System.setProperty("athome.ads.noFill", "true");
        AdStrategies.forType2.getAdsByKey().clear();
        OpenAdLoader.Registry.INSTANCE.getCaches().clear();
    }

    /** Loads the app slot of placement key through the mediation; the best filled ad, or null. */
    static OpenAd loadSlot(String key) throws InterruptedException {
        // The loader reports progress through the shared registry rather than a return value. The
        // loop polls that registry's state for this key and idles the main looper up to 200 times.
        OpenAdLoader loader = new OpenAdLoader(key, null);
        loader.load(false);
        for (int i = 0; i < 200 && OpenAdLoader.Registry.INSTANCE.getStates().get(key) != LoadState.FINISHED; i++) {
            AppLauncher.idle();
        }
        // Asserting FINISHED makes a waterfall that never ends fail here, instead of returning
        // whatever best() holds so far.
        assertEquals(LoadState.FINISHED, OpenAdLoader.Registry.INSTANCE.getStates().get(key));
        return loader.best();
    }

    /** The app started, its ad-unit config and the mediation's config fetched. */
    static void awaitConfig() throws InterruptedException {
        AdScreen.awaitAdConfig();
        // Waits up to 300 idles for the placement map to fill. It asserts nothing, so a config
        // that never arrives shows up as a null entry in the caller.
        for (int i = 0; i < 300 && AdGlobals.configLoader.getAdsByPlacement().isEmpty(); i++) AppLauncher.idle();
    }

    @Test
    public void startFetchesTheConfigAndASlotFillsThroughTheWaterfall() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        AdScreen.fill(true);
        PlacementEntry entry = AdGlobals.configLoader.getAdsByPlacement().get("stub-inter-1109");
        assertNotNull("config of the app's slot", entry);
        // The fetch also leaves a non-empty string under data0 in CacheStore.
        assertFalse(CacheStore.getString("data0").isEmpty());
        OpenAd ad = loadSlot("stub-inter-1109");
        assertNotNull("filled", ad);
        // With every network filling, the winner comes from the first entry of the placement's
        // configured waterfall.
        assertEquals(entry.adInfos.get(0).networkId, ad.getInfo().networkId);
    }

    @Test
    public void noFillGoesDownTheWaterfall() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        System.setProperty("athome.ads.noFill", "pangle,tradplus");
        // Pangle and TradPlus answer no fill, so the 1303 slot goes past them and fills from
        // network id 26. Once every network refuses, the native slot ends with no ad.
        assertEquals(26, loadSlot("stub-inter-1303").getInfo().networkId);
        System.setProperty("athome.ads.noFill", "true");
        assertNull(loadSlot("stub-native-1111"));
    }

    @Test
    public void aHigherPricedEntryLoadsFirst() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        // AdMob, last in the config, is priced by the average of its unit's earlier fills.
        RemoteValueCache.cache.remove("admob-inter-1003");
        // One recorded fill of 2.0 gives an average of 2.0. Reloading the config from the cache
        // applies that price, so the priced AdMob entry loads ahead of the unpriced ones.
        new RemoteValueCache.Entry("admob-inter-1003").addValue(2.0);
        AdGlobals.configLoader.loadConfigFromCache(RuntimeEnvironment.getApplication());
        AdScreen.fill(true);
        assertEquals(4, loadSlot("stub-inter-1003").getInfo().networkId);
        // Only the 1003 unit was priced, so the 1002 slot keeps its usual winner, network id 6.
        assertEquals(6, loadSlot("stub-inter-1002").getInfo().networkId);
    }

    @Test
    public void theConfigIsFetchedAgainWhenStaleAndFillsAreKept() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        Context app = RuntimeEnvironment.getApplication();
        // shouldRefresh reads the time stored under data2. The current time gives false, and four
        // hours earlier (now minus 14,400,000 ms) gives true.
        CacheStore.getMmkv().encode("data2", System.currentTimeMillis());
        assertFalse(AdConfigLoader.Companion.shouldRefresh(app));
        long stale = System.currentTimeMillis() - 4 * 3600_000L;
        CacheStore.getMmkv().encode("data2", stale);
        assertTrue(AdConfigLoader.Companion.shouldRefresh(app));
        AdGlobals.configLoader.requestConfig(app, null);
        // The refetch finishes asynchronously. The loop idles until the stored time differs from
        // the stale value, at most 100 times.
        for (int i = 0; i < 100 && CacheStore.getMmkv().decodeLong("data2", 0) == stale; i++) AppLauncher.idle();
        assertFalse(AdConfigLoader.Companion.shouldRefresh(app));

        AdScreen.fill(true);
        OpenAd filled = loadSlot("stub-inter-1109");
        System.setProperty("athome.ads.noFill", "true");
        // With every network now refusing, a second load returns the same handle, so the fill made
        // before the refetch stayed in the cache.
        assertEquals(filled.getHandle(), loadSlot("stub-inter-1109").getHandle());
    }

    @Test
    public void aNetworkThatDoesNotAnswerInTimeGivesWayToTheNext() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        AdScreen.fill(true);
        List<AdUnit> units = new ArrayList<>();
        // The anonymous subclass builds the same unit type but keeps each unit in creation order,
        // so the test can read the state of each waterfall step.
        AdFactoryBase factory = new AdFactoryBase("stub-inter-1002", new AdCache<>()) {
            @Override
            public AdUnit createAd(AdInfo2 info, double price, AdLoadTracker tracker) {
                AdUnit unit = new SecondaryBannerLoader(info, price, tracker);
                units.add(unit);
                return unit;
            }
        };
        factory.load(true, null);
        // The first network's answer waits on the main looper while its load timer fires.
        new LoadTimeoutTask(units.get(0)).run();
        assertEquals(AdState.OM_FAILED, units.get(0).getState());
        assertEquals(2, units.size());
        // Idling now delivers the second network's answer. It succeeds, lands in the factory's
        // cache under its key, and has network id 22.
        for (int i = 0; i < 20 && factory.loading; i++) AppLauncher.idle();
        assertEquals(AdState.OM_SUCCESS, units.get(1).getState());
        assertTrue(factory.cache.getList(factory.cacheKey).contains(units.get(1)));
        assertEquals(22, units.get(1).info.networkId);
    }

    /** Runs a native placement's waterfall (its units MultiNetworkBannerLoader) to the end. */
    static AdFactoryBase loadNative(String key) throws InterruptedException {
        // Each call builds a new factory, so the second load in the native test sees the price
        // from the reloaded config.
        AdFactoryBase factory = new FacebookInterstitialLoader(key, new AdCache<>());
        factory.load(true, null);
        for (int i = 0; i < 100 && factory.loading; i++) AppLauncher.idle();
        assertFalse(factory.loading);
        return factory;
    }

    @Test
    public void aNativePlacementFillsWithAdMobsNativeAdAtItsFloorPrice() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        AdScreen.fill(true);
        Context app = RuntimeEnvironment.getApplication();
        // Unpriced, AdMob comes last: the other networks' native loads answer no fill.
        AdUnit unit = loadNative("stub-native-1213").cache.getValid("stub-native-1213");
        assertEquals(4, unit.info.networkId);
        NativeAdAdapter adapter = (NativeAdAdapter) ((MultiNetworkBannerLoader) unit).adapter;
        assertEquals("Ad", adapter.nativeAd.getHeadline());
        // The unpriced AdMob load carries -1.0 as its price.
        assertEquals(-1.0, adapter.price, 0.0);
        // Priced by its earlier fills, AdMob's load gets the price as its floor, in cents (rusd).
        RemoteValueCache.cache.remove("admob-native-1213");
        new RemoteValueCache.Entry("admob-native-1213").addValue(2.0);
        AdGlobals.configLoader.loadConfigFromCache(app);
        try {
            unit = loadNative("stub-native-1213").cache.getValid("stub-native-1213");
            adapter = (NativeAdAdapter) ((MultiNetworkBannerLoader) unit).adapter;
            // The 2.0 price becomes a floor of 2.0 × 100 = 200 cents, passed as the string "200".
            assertEquals("200", adapter.rusd);
            assertEquals(2.0, adapter.price, 1e-9);
            assertNotNull(adapter.nativeAd);
        } finally {
            // The finally block removes the in-memory entry and a stored entry keyed by the unit
            // name, then reloads the config, so later tests see this unit unpriced again.
            RemoteValueCache.cache.remove("admob-native-1213");
            CacheStore.getMmkv().remove("if5ZARsc" + "admob-native-1213");
            AdGlobals.configLoader.loadConfigFromCache(app);
        }
    }

    @Test
    public void withoutANetworkEveryUnitFailsAtOnce() throws Exception {
        AppLauncher.launch();
        awaitConfig();
        AdScreen.fill(true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        List<AdUnit> units = new ArrayList<>();
        AdFactoryBase factory = new AdFactoryBase("stub-inter-1002", new AdCache<>()) {
            @Override
            public AdUnit createAd(AdInfo2 info, double price, AdLoadTracker tracker) {
                AdUnit unit = new SecondaryBannerLoader(info, price, tracker);
                units.add(unit);
                return unit;
            }
        };
        // A null active network stands for no connection. The finally block puts the saved one
        // back even if load throws, so the rest of the test sees a connection again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            factory.load(true, null);
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        // No network answer was waited for: the whole waterfall ended within the call.
        assertFalse(factory.loading);
        // One unit was created per waterfall entry, and each failed without ever getting an
        // adapter, which shows no network load was started.
        assertEquals(factory.waterfall().size(), units.size());
        for (AdUnit unit : units) {
            assertEquals(AdState.OM_FAILED, unit.getState());
            assertNull(((SecondaryBannerLoader) unit).adapter);
        }
        assertNull(factory.cache.getValid(factory.cacheKey));
    }

    @Test
    public void aUnitWhoseAdapterHoldsNoAdFailsItsShowAtOnceAndDropsTheShowTimeout() throws Exception {
        Activity activity = AppLauncher.launch();
        awaitConfig();
        AdScreen.fill(false);
        List<AdUnit> units = new ArrayList<>();
        AdFactoryBase factory = new AdFactoryBase("stub-inter-1002", new AdCache<>()) {
            @Override
            public AdUnit createAd(AdInfo2 info, double price, AdLoadTracker tracker) {
                AdUnit unit = new SecondaryBannerLoader(info, price, tracker);
                units.add(unit);
                return unit;
            }
        };
        factory.load(true, null);
        for (int i = 0; i < 100 && factory.loading; i++) AppLauncher.idle();
        // Picks the unit of network id 22 from the finished waterfall; get() throws if no such
        // unit was created.
        SecondaryBannerLoader unit = (SecondaryBannerLoader) units.stream().filter(u -> u.info.networkId == 22).findFirst().get();
        boolean[] failed = {false};
        // The replacement report callback overrides only onAdFailed, so the flag shows whether the
        // show reported a failure.
        unit.reportInfo = new report.ReportCallback() {
            @Override
            public void onAdFailed() {
                failed[0] = true;
            }
        };
        unit.show(activity);
        AppLauncher.idle();
        assertTrue(failed[0]);
        // A null expire timer shows that the show timeout was cancelled along with the failure.
        assertNull(unit.getExpireTimer());
    }

    /** A rewarded ad that Pangle or Facebook has loaded reaches its unit as a fill (onAdShown), not as a close. */
    @Test
    public void aLoadedRewardedAdReachesItsUnitAsAFill() {
        List<String> events = new ArrayList<>();
        AdCallback unit = recordingUnit(events);
        // The anonymous PAGRewardedAd overrides only getMediaExtraInfo, which returns an empty
        // map.
        new RewardedLoadListener("p", new RewardedAd2(unit, 0), new Ref.ObjectRef<>()).onAdLoaded(new PAGRewardedAd() {
            @Override
            public Map<String, Object> getMediaExtraInfo() {
                return new HashMap<>();
            }
        });
        // The outer.new Inner() form builds the listener as an inner instance tied to this
        // FacebookRewardedAd, and onAdLoaded gets null as its ad.
        new FacebookRewardedAd(unit, 0).new RewardedListener().onAdLoaded(null);
        // Both loads must arrive as onAdShown, once each, in call order.
        assertEquals(List.of("onAdShown", "onAdShown"), events);
    }

    @Test
    public void aShownNativeAdReachesItsUnitAsAShowAndAClickAsAClick() {
        List<String> events = new ArrayList<>();
        AdCallback unit = recordingUnit(events);
        NativeAdHolder holder = new NativeAdHolder(null, new PangleNativeAdapter(unit, 0), "p");
        holder.loaded = true;
        NativeAdCallback pangle = new NativeAdCallback(holder);
        pangle.onAdShowed();
        pangle.onAdClicked();
        // AtBannerAd's impression goes through AdClickListener and reaches the unit as a second
        // onAdLoaded2.
        new AdClickListener(new AtBannerAd(unit, 0)).onAdImpressed(null, null);
        // the unit's show event is onAdLoaded2 on the callback (DelegatingAdListener.notifyShown)
        assertEquals(List.of("onAdLoaded2", "onAdClicked", "onAdLoaded2"), events);
    }

    /** A unit that records the name of each callback it gets. */
    private static AdCallback recordingUnit(List<String> events) {
        // Every call on the proxy appends the method name and returns null. That works for void
        // methods, but a method with a primitive return type would throw NullPointerException when
        // the null is unboxed.
        return (AdCallback) Proxy.newProxyInstance(AdCallback.class.getClassLoader(), new Class<?>[]{AdCallback.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
    }
}
