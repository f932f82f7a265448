/*
 * Provides a function object that builds a new ConfigRefresher on every call.
 */
package factories

import com.ixlenia.athome.features.setting.widget.diag.ConfigRefresher

object ItemFactory : () -> ConfigRefresher {
    override fun invoke(): ConfigRefresher = ConfigRefresher()
}
