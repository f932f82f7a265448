package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J22: training plans reach the train database from the backend stand-in over HTTP. */
@RunWith(AppTestRunner::class)
class TrainPlanSyncTest {

    @Test
    fun incrementalUpdateStoresNewerPlansWithTheirDays() = runBlocking {
        // The recorded version (1) is the one the app asks from: only the newer plans come back.
        for (id in listOf("300001", "300002", "300003")) TrainLocalDBApi.trainPlanDao.deleteTrainPlan(id)
        TrainLocalDBApi.trainMaxVersion.value = 1
        TrainLocalDBApi.syncPlans()

        val plans = TrainLocalDBApi.runOnIo().associateBy { it.planId }
        assertEquals(setOf("300002", "300003"), plans.keys)
        assertEquals(listOf(3, 4), plans.getValue("300002").days.map { it.actions.size })
        assertEquals(3L, TrainLocalDBApi.trainMaxVersion.value)
        assertEquals(listOf("300002", "300003").sorted(),
            TrainPlanPreloader.awaitMultiDayPlans().map { it.planId }.sorted())
    }

    @Test
    fun planDetailFillsTheDaysExercisesInTheAppLanguage() = runBlocking {
        TrainLocalDBApi.syncPlans()
        val plan = TrainLocalDBApi.runOnIo().first { it.planId == "300001" }
        val day = plan.days[0]
        // Earlier tests of the run may have filled this day already (the database outlives a test).
        day.actions.forEach { it.exercises = emptyList() }

        TrainActionDataProvider.fillActionI18n(day, plan, "de")

        assertEquals("1001", day.actions[0].actionId)
        assertTrue(day.actions.all { it.exercises.isNotEmpty() })
        assertEquals(mapOf("de" to "Hampelmann"), day.actions[0].titleI18n)
    }

    @Test
    fun preloadFillsEachFirstDayInTheAppLanguage() = runBlocking {
        TrainLocalDBApi.syncPlans()
        val plans = TrainLocalDBApi.runOnIo()
        plans.forEach { p -> p.days.firstOrNull()?.actions?.forEach { it.exercises = emptyList() } }

        TrainPlanPreloader.preload(plans)

        val first = plans.first { it.planId == "300001" }.days[0].actions[0]
        assertEquals(mapOf("en" to "Jumping Jacks"), first.titleI18n)
    }
}
