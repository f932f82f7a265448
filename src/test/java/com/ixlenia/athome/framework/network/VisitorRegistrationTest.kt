package com.ixlenia.athome.framework.network

import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.train.ui.QuizPortalEntryType
import identifier.IdentifierProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * J69: once the device id is known (the consent handler's id request), the app registers as a
 * visitor and keeps the ids the server gives.
 */
@RunWith(AppTestRunner::class)
class VisitorRegistrationTest {

    @Test
    fun deviceIdRegistersTheVisitorAndStoresItsIds() {
        CommonParamsInterceptor.userToken = null
        IdentifierProvider.INSTANCE.cachedId = "5f3c9a77e2b1"

        IdentifierProvider.INSTANCE.requestId(RequestIdCallback(QuizPortalEntryType(1)))
        for (i in 0 until 100) {
            if (CommonParamsInterceptor.userToken != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNotNull(CommonParamsInterceptor.userToken)
        assertNotNull(CommonParamsInterceptor.guid)
        assertEquals("5f3c9a77e2b1", CommonParamsInterceptor.device_id)
    }
}
