package com.ixlenia.athome.features.discover.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.butt.home.PortalHomeFragmentTest;
import com.ixlenia.athome.myads.mgr.AdLoadManager;
import com.ixlenia.athome.myads.mgr.AdManager;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import java.util.List;
import model.DiscoverListItem;
import model.DiscoverRecipeAd;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J70: the home feed's native ad (unit 1111) shows in the ad row the list puts after its fifth plan. */
@RunWith(AppTestRunner.class)
public class DiscoverListAdDelegateTest {

    @After
    public void noFillAgain() {
        AdScreen.fill(false);
        AdUnitRegistry.nativeLoaderFor(1111).getLoader().getCache().clear();
    }

    @Test
    public void feedNativeAdShowsInItsRow() throws Exception {
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdScreen.fill(true);
        // The home page's native units load as the page does when its banner unit is on.
        AdLoadManager.getInstance().preloadNativeAds();
        PortalHomeFragmentTest.until(() -> AdManager.isReady(1111));

        // Opened again (without a splash ad), the feed is built with the ad units known.
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        PortalHomeFragment home = PortalHomeFragmentTest.openHome();
        List<Object> items = home.getAdapter().getItems();
        int ad = -1;
        for (int i = 0; i < items.size() && ad < 0; i++) if (items.get(i) instanceof DiscoverRecipeAd) ad = i;
        assertTrue("ad row in the feed", ad > 0);
        assertEquals("after five plans", 5, items.subList(0, ad).stream().filter(i -> i instanceof DiscoverListItem).count());

        View row = PortalHomeFragmentTest.row(home, DiscoverRecipeAd.class);
        ViewGroup container = row.findViewById(R.id.ad_container);
        TextView title = container.findViewById(R.id.title_view);
        assertEquals("Ad", title.getText().toString());
        assertTrue(title.isShown());
    }
}
