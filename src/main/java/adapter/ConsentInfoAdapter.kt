package adapter

import android.app.Activity
import com.ixlenia.athome.myads.ump.ConsentContext

/**
 * What the consent-message flow hands to its consent-info listeners: the pending action, the
 * consent context and the activity the request was made from.
 */
class ConsentInfoAdapter(
    @JvmField val first: Any?,
    @JvmField val second: ConsentContext,
    @JvmField val third: Activity?,
)
