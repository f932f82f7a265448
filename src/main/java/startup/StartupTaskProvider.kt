package startup

import com.ixlenia.athome.butt.App
import train.TrainModuleKey

/**
 * Start-up readiness that MainActivity waits for before showing the main page: ready once the
 * application has built its feature module map (App.onCreate).
 */
object StartupTaskProvider {
    @JvmStatic
    fun get(): StartupTaskProvider = this

    fun isReady(): Boolean = App.getModule(TrainModuleKey.instance) != null
}
