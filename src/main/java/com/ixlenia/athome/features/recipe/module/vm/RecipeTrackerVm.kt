/*
 * Keeps a recipe meal-plan user's progress and nutrition targets, split between PrefsHelper
 * preferences and the recipe database. Preferences hold the weight-derived kcal and macro targets
 * and per-plan progress: the set of reached day indexes, the latest day as JSON and per-recipe
 * eaten flags. The database holds one daily nutrition record per date and language. Marking meals
 * flows from markRecipes through saveMealRecord into saveRecord, which merges into the day's
 * record under a mutex and then emits a history event on the flow bus. getPlanList reorders plans
 * using the same progress keys.
 */
package com.ixlenia.athome.features.recipe.module.vm

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.bus.FlowBusMode
import com.google.gson.Gson
import com.ixlenia.athome.base.templatemodel.HydrationViewModel
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.getRecipeDB
import com.ixlenia.athome.features.recipe.module.database.model.RecipeNutritionsModel
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipeHisoryData
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleHomeEvent
import com.ixlenia.athome.features.recipe.module.entity.RecordLatestDay
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import dateutil.DateFormatter
import eventbus.EventBusCore as EventBus
import eventbus.EventBusProvider as FlowBusRegistry
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a singleton, its mutex, Gson instance and DAO are shared by every caller in the process, so
 * saveRecord is serialized across all screens.
 */
object RecipeTrackerVm : HydrationViewModel() {
    
    /**
     * Preference keys read and written below; changing a value orphans data already stored under
     * the old key.
     */
    const val kcalTargetKey = "gl_kc_v2"
    const val carbKey = "ga_cabs"
    const val fatKey = "gl_fts"
    const val proteinKey = "gl_prt"
    const val targetWeightKey = "KY_TARGET_WT"
    const val currentWeightKey = "KY_CURRENT_WT"
    @JvmField
    val gson = Gson()
    @JvmField
    val recordHistoryDao = getRecipeDB().recordHistoryDao()
    /**
     * Guards the read-then-insert-or-update in saveRecord, so two concurrent saves for one date
     * cannot both find no row and each insert one.
     */
    private val recordMutex = Mutex()
    
    // Derives daily kcal and macro targets (carb, fat, protein) from the target weight
    @JvmStatic
    fun recalcNutrition(forceReset: Boolean) {
        // The stored target weight is treated as pounds and divided by 2.2046 to get kg. For
        // example, 154.32 gives 70 kg and kcal 1540, carbs 1540 × 0.4 / 4 = 154 g and fat 1540 ×
        // 0.25 / 9 ≈ 42.8 g. That is 40 % and 25 % of energy at 4 and 9 kcal per gram, and protein
        // is 1.6 times the stored weight value.
        if (forceReset) {
            val wt = PrefsHelper.INSTANCE.getFloat(targetWeightKey)
            val kcal = Math.round(22 * (wt / 2.2046))
            val protein = (wt * 1.6).toFloat()
            val targetCarb = (kcal * 0.4 / 4f).toFloat()
            val fat = (kcal * 0.25 / 9f).toFloat()
            
            PrefsHelper.INSTANCE.putFloat(carbKey, targetCarb)
            PrefsHelper.INSTANCE.putFloat(fatKey, fat)
            PrefsHelper.INSTANCE.putFloat(proteinKey, protein)
            PrefsHelper.INSTANCE.putLong(kcal, kcalTargetKey)
        } else {
            // Without forceReset the targets are rebuilt only when a kcal target was already
            // saved, so a user who never set one gets nothing written.
            if (getSavedKcal() > 0L) {
                recalcNutrition(true)
            }
        }
    }
    
    @JvmStatic
    fun getLanguageTag(): String {
        // Falls back to "en" when no tag is stored; the tag also selects which plans and daily
        // records are read.
        return PrefsHelper.INSTANCE.getString("key_lang_tag", "en")
    }
    
    @JvmStatic
    fun getPlanIds(pid: String): HashSet<String> {
        val v = ("plan_" + pid)
        val v1 = PrefsHelper.INSTANCE.prefs
        val ids = if (v1 == null) {
            HashSet<String>()
        } else {
            // Copied into a new set so callers can add to the result without altering the instance
            // the preferences returned; absent preferences give an empty set.
            val v2 = v1.getStringSet(v, HashSet<String>())
            HashSet<String>(v2)
        }
        return ids
    }
    
    @JvmStatic
    fun getLatestDay(pid: String): RecordLatestDay {
        try {
            // Missing, empty or unparsable JSON all fall back to day index 0.
            val s = PrefsHelper.INSTANCE.getString("KEY_LAST_DAY_$pid", "")
            if (s.isNullOrEmpty().not()) {
                return gson.fromJson(s, RecordLatestDay::class.java)
            }
        } catch (e: Exception) {
        }
        return RecordLatestDay(0)
    }
    
    @JvmStatic
    fun getSavedKcal() = PrefsHelper.INSTANCE.getLong(kcalTargetKey)
    
    @JvmStatic
    fun isRecipeMarked(
        rm: RpsModel,
        mealtype: Int,
        pid: String
    ): Boolean {
        // Reads the eaten flag keyed by recipe id, the mealtype argument and the plan id; it is
        // false when no preferences are available.
        val key = "ml_" + rm.recipe_id + "_" + mealtype + "_" + pid
        val prefs = PrefsHelper.INSTANCE.prefs
        val res = prefs?.getBoolean(key, false) ?: false
        return res
    }
    
    @JvmStatic
    fun isDayIndexUnlocked(
        dayIndex: Int,
        pid: String
    ): Boolean {
        val lastDay = getLatestDay(pid)
        try {
            val todayDate = DateFormatter.format(System.currentTimeMillis())
            // Days up to the latest reached one stay open, and one further day opens only once the
            // stored date differs from today. With latest day 3 recorded today, day 4 is locked
            // until the date changes, and day 5 stays locked until day 4 is saved. Any exception
            // counts as locked.
            if (dayIndex <= lastDay.indexDay) return true
            if (todayDate.equals(lastDay.date).not() && dayIndex <= (lastDay.indexDay.plus(1))) {
                return true
            }
        } catch (e: Throwable) {
        }
        return false
    }
    
    @JvmStatic
    fun addPlanId(
        dayIndex: Int,
        pid: String
    ) {
        val v = ("plan_" + pid)
        //get set first
        val prefs = PrefsHelper.INSTANCE.prefs
        // Read-modify-write of the plan's day set: re-adding a day index changes nothing, and with
        // no preferences nothing is stored.
        val set = if (prefs == null) {
            HashSet<String>()
        } else {
            val v2 = prefs.getStringSet(v, HashSet<String>())
            HashSet<String>(v2)
        }
        set.add(dayIndex.toString())
        val key = ("plan_" + pid)
        if (prefs != null) {
            // commit blocks until the write finishes; its boolean result is ignored.
            prefs.edit().putStringSet(key, HashSet(set)).commit()
        }
    }
    
    @JvmStatic
    fun saveWeights(target: Double?, current: Double?) {
        // A null weight leaves the stored value unchanged.
        target?.let {
            PrefsHelper.INSTANCE.putFloat(targetWeightKey, it.toFloat())
        }
        current?.let {
            PrefsHelper.INSTANCE.putFloat(currentWeightKey, it.toFloat())
        }
    }
    
    @JvmStatic
    fun saveLastDay(
        dayIndex: Int,
        pid: String
    ) {
        val last = getLatestDay(pid)
        // The latest day only moves forward: an equal index is rewritten and a lower one is
        // ignored, so revisiting earlier days never lowers progress.
        if (dayIndex < last.indexDay) return
        val key = ("KEY_LAST_DAY_" + pid)
        val model = RecordLatestDay(dayIndex)
        PrefsHelper.INSTANCE.putString(key, gson.toJson(model))
    }
    
    suspend fun getPlanList(): ArrayList<RecipePlanModel> {
        val list = RecipeDb.planMyDao.getAllPlan(getLanguageTag())
        val filters = list.filter {
            // Rows with del == 1 are dropped before the first sort by ord ascending.
            it.del != 1
        }.sortedWith { p1, p2 -> p1.ord.compareTo(p2.ord) }.toCollection(arrayListOf())
        // Plans that already have progress move to the front
        filters.forEachIndexed { index, plan ->
            val ids = getPlanIds(plan.pid)
            // Any plan with at least one reached day gets ord 0 and its stored unlock time. The
            // second sort orders by ord and, on ties, by newest unlockTime first, so among started
            // plans the most recently unlocked leads.
            if (ids.isNullOrEmpty().not()) {
                plan.ord = 0
                plan.unlockTime = PrefsHelper.INSTANCE.getLong("unlock_time_${plan.pid}")
            }
        }
        filters.sortWith { p1, p2 ->
            if (p1.ord != p2.ord) p1.ord.compareTo(p2.ord) else p2.unlockTime.compareTo(p1.unlockTime)
        }
        // Insert an ad placeholder at position 2 when the ad unit is enabled
        if (AdUnitRegistry.isUnitEnabled(1311)) {
            // The ad goes at index 2, or at the end of a shorter list: one plan puts it at index
            // 1, an empty list at index 0.
            val pos = Math.min(2, filters.size)
            val adm = RecipePlanModel().apply {
                setIsAd()
            }
            filters.add(pos, adm)
        }
        return filters
    }
    
    suspend fun hasRecords(): Boolean {
        // True as soon as any daily record exists, whatever its date or language.
        val list = recordHistoryDao.getAllRecords()
        return list.isNotEmpty()
    }
    
    
    fun saveMealRecord(
        rm: RpsModel,
        nutrition: RecipeNutritionsModel,
        mealType: Int,
        dayIndex: Int,
        pid: String
    ) {
        // Flags the recipe as eaten for this day of the plan before the nutrition is recorded.
        val key = "ml_" + rm.recipe_id + "_" + dayIndex + "_" + pid
        PrefsHelper.INSTANCE.putBoolean(key, true)
        val daily = RecordDailyModel()
        // Meal types 0 to 3 fill the breakfast, lunch, dinner or snack fields; any other value
        // leaves them all unset, so only the date reaches the record.
        when (mealType) {
            0 -> {
                try {
                    daily.bkfast_fat = nutrition.fat
                    daily.bkfast_carb = nutrition.carbohydrates
                    daily.bkfast_kcal = nutrition.kcal
                    daily.bkfast_protein = nutrition.protein
                } catch (e: Exception) {
                }
            }
            
            1 -> {
                try {
                    daily.lunch_fat = nutrition.fat
                    daily.lunch_carb = nutrition.carbohydrates
                    daily.lunch_kcal = nutrition.kcal
                    daily.lunch_protein = nutrition.protein
                } catch (e: Exception) {
                }
            }
            
            2 -> {
                try {
                    daily.diner_fat = nutrition.fat
                    daily.diner_carb = nutrition.carbohydrates
                    daily.diner_kcal = nutrition.kcal
                    daily.diner_protein = nutrition.protein
                } catch (e: Exception) {
                }
            }
            
            3 -> {
                try {
                    daily.snack_fat = nutrition.fat
                    daily.snack_carb = nutrition.carbohydrates
                    daily.snack_kcal = nutrition.kcal
                    daily.snack_protein = nutrition.protein
                } catch (e: Exception) {
                }
            }
        }
        // The record is dated today whatever dayIndex was marked, and saveRecord adds it to any
        // existing total because isAdd is true.
        daily.date = DateFormatter.format(System.currentTimeMillis())
        saveRecord(daily, mealType, true)
        // saveRecord only launches its write, so this home event is emitted before the record is
        // stored; the history event comes after the write.
        postFreshEvent()
    }
    
    /**
     * Marks the recipes of [list] as eaten ([done]) on day [dayIndex] of plan [pid], as the plan
     * page's recordMeal does: the day becomes the last one reached and gets the plan's marker, and
     * each recipe's meal is recorded with the nutrition stored for it (a recipe missing from the
     * database is only marked). [activity] is the page asking; the work runs on this object's
     * scope so it finishes when the page closes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun markRecipes(activity: Activity, list: List<RpsModel>, done: Boolean, dayIndex: Int, pid: String) {
        // Unmarking only clears the eaten flags; day progress and nutrition already added to the
        // daily record stay as they are.
        if (!done) {
            list.forEach { PrefsHelper.INSTANCE.putBoolean("ml_" + it.recipe_id + "_" + dayIndex + "_" + pid, false) }
            return
        }
        // Progress is written before the coroutine starts, so the day counts as reached even while
        // recipes are still being looked up.
        saveLastDay(dayIndex, pid)
        addPlanId(dayIndex, pid)
        viewModelScope.launch {
            list.forEach { rm ->
                val recipe = RecipeDb.recipeMyDao.getRecipeById(rm.recipe_id)
                if (recipe?.nutritions != null) {
                    saveMealRecord(rm, recipe.nutritions, rm.mealType, dayIndex, pid)
                } else {
                    PrefsHelper.INSTANCE.putBoolean("ml_" + rm.recipe_id + "_" + dayIndex + "_" + pid, true)
                }
            }
        }
    }

    fun saveRecord(entity: RecordDailyModel, mealType: Int, isAdd: Boolean) {
        viewModelScope.launch {
            recordMutex.withLock {
            // Finds the row for this date and language. plusData adds the meal's values, copyData
            // replaces them, and with no row the entity is inserted as it is.
            val local = recordHistoryDao.getRecordByDate(entity.date, getLanguageTag())
            if (local != null) {
                //plus data
                if (isAdd) {
                    local.plusData(entity, mealType)
                } else {
                    //copydata
                    local.copyData(entity, mealType)
                }
                recordHistoryDao.updateRecord(local)
            } else {
                //insert new one
                recordHistoryDao.saveRecordData(entity)
            }
            }
            // Emitted after the lock is released, once the row is stored. FlowBusMode.Common
            // decides between emitLatest and emit and sets the sticky flag, and nothing is sent
            // when no bus is available.
            val data = FreshRecipeHisoryData()
            val mode = FlowBusMode.Common
            val bus = FlowBusRegistry.obtainBus() as EventBus?
            if (bus != null) {
                if (mode.isLatest) {
                    bus.emitLatest(mode.isSticky, FreshRecipeHisoryData::class.java.name, data)
                } else {
                    bus.emit(mode.isSticky, FreshRecipeHisoryData::class.java.name, data)
                }
            }
        }
    }
    
    @JvmStatic
    fun postFreshEvent() {
        // Same emit pattern as in saveRecord, but for the home event and without waiting on any
        // database work.
        val event = FreshRecipleHomeEvent()
        val mode = FlowBusMode.Common
        val bus = FlowBusRegistry.obtainBus() as EventBus?
        if (bus != null) {
            if (mode.isLatest) {
                bus.emitLatest(mode.isSticky, FreshRecipleHomeEvent::class.java.name, event)
            } else {
                bus.emit(mode.isSticky, FreshRecipleHomeEvent::class.java.name, event)
            }
        }
    }
}
