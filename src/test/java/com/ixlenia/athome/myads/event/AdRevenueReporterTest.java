package com.ixlenia.athome.myads.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J70: the revenue events' rules (first-day tiers, tROAS sums); revenue arrives per mille. */
@RunWith(AppTestRunner.class)
public class AdRevenueReporterTest {
    private final PrefsHelper prefs = PrefsHelper.INSTANCE;

    private double stored(String key) {
        return Double.parseDouble(prefs.getString(key, "0.0"));
    }

    /** The first day's total survives across calls and marks each tier it reaches; after a day nothing is counted. */
    @Test
    public void firstDayTiersFollowTheRunningTotalAndStopAfterADay() {
        prefs.putLong(System.currentTimeMillis(), "usfopn");
        prefs.putString("0rp_ot", "0.0");
        AdRevenueReporter.trackDailyRevenueTiers(12);
        assertTrue(prefs.prefs.getBoolean("Ad_Revenue_24_0010", false));
        assertFalse(prefs.prefs.getBoolean("Ad_Revenue_24_0015", false));
        AdRevenueReporter.trackDailyRevenueTiers(6);
        assertEquals(0.018, stored("0rp_ot"), 1e-9);
        assertTrue(prefs.prefs.getBoolean("Ad_Revenue_24_0015", false));

        prefs.putLong(System.currentTimeMillis() - 25 * 3600_000L, "usfopn");
        AdRevenueReporter.trackDailyRevenueTiers(100);
        assertEquals(0.018, stored("0rp_ot"), 1e-9);
        assertFalse(prefs.prefs.getBoolean("Ad_Revenue_24_0100", false));
    }

    /** A tROAS sum grows below its threshold and starts again from zero once it is reported. */
    @Test
    public void troasSumStartsAgainOnceItReachesItsThreshold() {
        prefs.putString("troas0_01", "0.0");
        AdRevenueReporter.trackRevenueAccumulation("troas0_01", 6, 0.01);
        assertEquals(0.006, stored("troas0_01"), 1e-9);
        AdRevenueReporter.trackRevenueAccumulation("troas0_01", 6, 0.01);
        assertEquals(0.0, stored("troas0_01"), 0);
    }
}
