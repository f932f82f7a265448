package com.ixlenia.athome.myads.ump;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J71/J68: the consent UMP reports on the first screen opens or keeps shut the ad-unit config fetch. */
@RunWith(AppTestRunner.class)
public class ConsentGateTest {

    @After
    public void consentNotRequiredAgain() {
        System.clearProperty("athome.consent.required");
    }

    @Test
    public void grantedConsentFetchesTheAdUnits() throws Exception {
        AdUnitRegistry.adUnitResp = null;
        AppLauncher.launch();
        AdScreen.awaitAdConfig();
        assertTrue(AdUnitRegistry.isUnitEnabled(1109));
    }

    @Test
    public void withoutConsentNoAdUnitsAreFetched() throws Exception {
        System.setProperty("athome.consent.required", "true");
        AdUnitRegistry.adUnitResp = null;
        AppLauncher.launch();
        for (int i = 0; i < 30; i++) AdScreen.idle();
        assertNull(AdUnitRegistry.adUnitResp);
    }
}
