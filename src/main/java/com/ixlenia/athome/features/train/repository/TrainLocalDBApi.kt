package com.ixlenia.athome.features.train.repository

import android.content.Context
import app.train.room.TrainActionIntroDao
import app.train.room.TrainDayDao
import app.train.room.TrainMigrations
import app.train.room.TrainPlanDao
import com.google.gson.Gson
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.db.TrainDatabase
import com.ixlenia.athome.features.train.model.TrainDayModel
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ActionData

/**
 * The workout plans in the local database: reading plans with their days, saving plans from the
 * server and the user's progress, and syncing with the server.
 */
object TrainLocalDBApi {
    @JvmField
    val instance: TrainLocalDBApi = this

    /** Set once the plans of the first start have been written. */
    @JvmField
    var plansLoaded = false

    /** The plans as last read from the database. */
    var plans: List<TrainPlanModel>? = null

    private val database: TrainDatabase
        get() = TrainMigrations.database.value as TrainDatabase

    val trainPlanDao: TrainPlanDao
        get() = database.recentActionDao()

    val trainDayDao: TrainDayDao
        get() = database.dayDao()

    /** The exercises' texts and media per language. */
    val actionIntroDao: TrainActionIntroDao
        get() = database.planDao()

    /** Highest plan version known here; incremental syncs ask the server for newer ones. */
    val trainMaxVersion = VersionStore()

    class VersionStore {
        private val prefs
            get() = Ktx.app.getSharedPreferences("train_local_db", Context.MODE_PRIVATE)

        var value: Long
            get() = prefs.getLong("train_max_version", 0L)
            set(value) {
                prefs.edit().putLong("train_max_version", value).apply()
            }
    }

    /** Every stored plan with its days, read on the IO dispatcher. */
    suspend fun runOnIo(): List<TrainPlanModel> = withContext(Dispatchers.IO) { loadTrainPlans() }

    /** Saves plans from the server together with their days. */
    suspend fun savePlans(plans: List<TrainPlanModel>) {
        withContext(Dispatchers.IO) {
            trainPlanDao.insertTrainPlans(ArrayList(plans))
            trainDayDao.insertDays(ArrayList(plans.flatMap { it.days }))
        }
    }

    /** Saves the user's progress on the given days. */
    @JvmName("saveDays")
    suspend fun savePlans(days: List<TrainDayModel>) {
        updateDays(days)
    }

    suspend fun updateDays(days: List<TrainDayModel>) {
        withContext(Dispatchers.IO) {
            trainDayDao.updateDays(days)
        }
    }

    /**
     * The plan of the intro page. With [jsonStr] (a plan as the server sends it) the plan is
     * stored and read back; without, the current plan is read again from the database and made
     * current. Null when nothing can be read.
     */
    suspend fun loadPlanDetail(jsonStr: String = ""): TrainPlanModel? = withContext(Dispatchers.IO) {
        if (jsonStr.isNotEmpty()) {
            val data = runCatching { Gson().fromJson(jsonStr, ActionData.ActionContainer::class.java) }.getOrNull()
                ?: return@withContext null
            insertSingleTrainPlan(TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.INSTANCE, data))
        } else {
            loadTrainPlansWithPlanId(TrainState.planModel.planId)?.also { TrainState.planModel = it }
        }
    }

    /** Fetches newer plans from the server, then reads all plans again. */
    suspend fun syncPlans() {
        checkUpdate()
        plans = runOnIo()
    }

    /** Brings the completion of the stored plans' days up to date with the server. */
    suspend fun suspendSyncPlanDays() {
        plans?.forEach { TrainActionDataProvider.refreshDayCompletion(it) }
    }

    suspend fun syncCurrentPlans() {
        suspendSyncPlanDays()
    }

    /** After plans from the server were saved: the plan cache is read again. */
    suspend fun loadAndUploadPlans(saved: List<TrainPlanModel>) {
        if (saved.isNotEmpty()) plans = runOnIo()
    }

    /** Removes a plan and its days. */
    suspend fun deletePlan(planId: String) {
        trainPlanDao.deleteTrainPlan(planId)
        trainDayDao.deleteDaysByPlanId(planId)
    }

    /** Hands every stored plan to the preloader again. */
    suspend fun reloadDBData() {
        TrainPlanPreloader.preload(runOnIo())
    }
}
