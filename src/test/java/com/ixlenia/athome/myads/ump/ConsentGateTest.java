package com.ixlenia.athome.myads.ump;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J71/J68: the consent UMP reports on the first screen opens or keeps shut the ad-unit config fetch;
 * where consent is required, the start asks for the consent form and the user's answer does.
 */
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

    /** Inside the consent area: the start shows the consent form and ads wait for its answer; a button is tapped. */
    private static void answerConsentForm(int button) throws Exception {
        System.setProperty("athome.consent.required", "true");
        // Ad config and a consent flow left by earlier tests of the JVM are dropped.
        AdUnitRegistry.adUnitResp = null;
        com.ixlenia.athome.myads.mgr.AdUnitRegistry2.interstitialAdSlot = new adslot.AdSlotInterstitial("");
        ConsentManager.INSTANCE.setConsentFlowRunning(false);
        AppLauncher.launch();
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) AdScreen.idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("consent form shown", form);
        for (int i = 0; i < 10; i++) AdScreen.idle();
        assertNull("ads wait for the answer", AdUnitRegistry.adUnitResp);
        form.getButton(button).performClick();
    }

    @Test
    public void consentGivenOnTheFormFetchesTheAdUnits() throws Exception {
        answerConsentForm(AlertDialog.BUTTON_POSITIVE);
        AdScreen.awaitAdConfig();
        assertTrue(AdUnitRegistry.isUnitEnabled(1109));
    }

    @Test
    public void consentRefusedOnTheFormKeepsTheGateShut() throws Exception {
        answerConsentForm(AlertDialog.BUTTON_NEGATIVE);
        for (int i = 0; i < 30; i++) AdScreen.idle();
        assertNull(AdUnitRegistry.adUnitResp);
    }
}
