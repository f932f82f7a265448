package views

import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import kotlinx.coroutines.delay
import traincards.TrainCardItem

/** The train module's card for other modules' lists, offered once the plans are preloaded. */
class TrainViewProvider private constructor() {
    suspend fun createTrainView(): Any? {
        while (!TrainPlanPreloader.preloaded) {
            delay(100)
        }
        return TrainCardItem()
    }

    companion object {
        @JvmField
        val instance = TrainViewProvider()
    }
}
