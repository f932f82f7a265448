package startup

import android.content.Context
import app.train.room.TrainMigrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Start-up work of the train module: opens (and migrates) the train database off the main thread. */
class TrainInitializer private constructor() {
    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            TrainMigrations.database.value
        }
    }

    companion object {
        @JvmField
        val instance = TrainInitializer()
    }
}
