/*
 * Verifies that fetching the ad-unit configuration enables units according to the user's day and
 * stores the response. It also verifies that after a failed fetch the stored copy still decides
 * which units are on. Both tests first run the fetch once against the configured server. The
 * second test then points the API client at a port with no listener and restores the base URL from
 * a system property afterwards.
 */
package com.ixlenia.athome.butt.helper

import android.os.Looper
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.base.tooler.UserPreferences
import com.ixlenia.athome.framework.network.ApiClient
import com.ixlenia.athome.framework.network.ApiService
import com.ixlenia.athome.framework.network.CommonParamsInterceptor
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import device.DeviceInfoProvider
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J68: the ad-unit config comes from /adRule/search; when the server can't be reached the cached copy is used. */
@RunWith(AppTestRunner::class)
class AdUnitConfigTest {

    @Test
    fun searchEnablesTheUnitsOfTheUsersDayAndCachesThem() = runBlocking {
        AdConfigHelper.fetchAdUnits() // the first run's fetch records the first open: day 0
        callAdUnitSuspend()

        assertTrue(AdUnitRegistry.isUnitEnabled(1213))
        assertFalse("from day 1 on", AdUnitRegistry.isUnitEnabled(1219))
        assertFalse("switched off", AdUnitRegistry.isUnitEnabled(1003))
        assertTrue(PrefsHelper.INSTANCE.getLong("kysucld") > 0)
        assertTrue(UserPreferences.adCache.value!!.contains("stub-native-1213"))
    }

    @Test
    fun serverDownFallsBackToTheCachedUnits() {
        runBlocking { callAdUnitSuspend() }
        val fetchedAt = PrefsHelper.INSTANCE.getLong("kysucld")
        // Clearing the in-memory response means only the cached copy can re-enable unit 1213
        // below.
        AdUnitRegistry.adUnitResp = null
        // Binding a socket and closing it yields a free port, so connections to it are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointApiClientAt("http://127.0.0.1:$closedPort/")
        try {
            AdConfigHelper.fetchAdUnits()
            // The fetch completes asynchronously: the real sleep lets its failure arrive, and
            // idling the looper runs its main-thread work.
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(AdUnitRegistry.isUnitEnabled(1213))
            // The failed fetch must leave the timestamp stored by the earlier successful one
            // unchanged.
            assertEquals(fetchedAt, PrefsHelper.INSTANCE.getLong("kysucld"))
        } finally {
            pointApiClientAt(System.getProperty("athome.baseUrl"))
        }
    }

    /**
     * Rebuilds the client with the same components as before and changes only the base URL.
     */
    private fun pointApiClientAt(url: String) = ApiClient.launcher.setup(
        Ktx.app, url, ApiService::class.java, DeviceInfoProvider(), DaoQueryCallback(3), arrayOf(CommonParamsInterceptor())
    )
}
