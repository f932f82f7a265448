/*
 * Loads a training day's action groups from the plan cache, keeps them in a shared id-keyed map,
 * and writes per-language action rows to the local database. fillActionI18n reads those rows for
 * one day's actions. When exercises are still missing, it calls loadDayActions, which replaces
 * actionI18nMap and calls buildActionI18nCache before the fill runs again. The result is then
 * narrowed by plan number and optionally by author. refreshDayCompletion works separately: it
 * copies completion values from cached groups onto a plan's days and saves them.
 */
package com.ixlenia.athome.features.train.repository

import app.util.UrlUtils
import com.ixlenia.athome.features.train.model.TrainActionI18NModel
import com.ixlenia.athome.features.train.model.TrainDayModel
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.repository.api.TrainPlanApi
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.framework.ext.jsonToMap
import model.ActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 动作数据提供者
 *
 * 动作相关业务逻辑：
 * - 动作数据加载与缓存
 * - 动作 i18n 数据填充（从本地 DB 或 API）
 * - 动作完成度刷新
 */
object TrainActionDataProvider {

    /** 全局动作缓存 Map (actionId → ActionItem) */
    var actionI18nMap: Map<Int, ActionData.ActionContainer.ActionGroup.ActionItem> = emptyMap()

    /**
     * 加载指定天的动作数据（网络 + 缓存）
     * @return 是否成功
     */
    private suspend fun loadDayActions(model: TrainDayModel): Boolean {
        // Up to three attempts are made while the cache returns no groups. The day parameter is
        // one-based, so dayIndex 0 is sent as "1".
        var groups: List<ActionData.ActionContainer.ActionGroup> = emptyList()
        var retryCount = 0
        while (groups.isEmpty() && retryCount < 3) {
            retryCount++
            groups = TrainPlanApi.TrainPlanCache.loadCached(
                mapOf(
                    "plan_id" to model.planId,
                    "day" to (model.dayIndex + 1).toString(),
                )
            )
        }
        // After three empty results the shared map is left unchanged and the caller skips its
        // retry.
        if (groups.isEmpty()) return false

        val actionItems = groups.flatMap { it.items }
        // This replaces the whole shared map with only this day's items, so buildActionI18nCache
        // then writes rows for just these actions.
        actionI18nMap = actionItems.associateBy { it.id }

        buildActionI18nCache()

        return true
    }

    /**
     * 填充动作 i18n 数据
     */
    suspend fun fillActionI18n(
        dayModel: TrainDayModel,
        planModel: TrainPlanModel,
        lang: String?,
        requestNet: Boolean = true,
        videoAuthorId: Long? = null,
        retryCount: Int = 0,
    ) {
        // Database reads and the nested retry both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // With no language there is nothing to look up, so the actions are returned untouched.
            if (lang.isNullOrEmpty()) return@withContext

            for (action in dayModel.actions) {
                // A row is looked up by action id and language. Actions with no row keep their
                // current values, so their exercises may stay empty and trigger the network retry
                // below.
                val entity = TrainLocalDBApi.actionIntroDao.findIntroI18n(action.actionId, lang)
                if (entity != null) {
                    action.title = entity.title
                    action.titleI18n = mapOf(lang to entity.localTitle)
                    action.description = entity.description
                    action.descriptionI18n = mapOf(lang to entity.localDescription)
                    // 查询结果未被使用
                    entity.nameMap?.get(planModel.planNumber)
                    action.planNumber = entity.planNumber
                    action.fields = entity.fields
                    action.sortOrder = entity.sortOrder
                    // A level already set on the action wins; only 0 is replaced by the stored
                    // level.
                    if (action.level == 0) action.level = entity.level
                    action.exercises = entity.exercises
                    action.duration = entity.duration
                    action.calories = entity.calories
                }
            }

            // 仍有动作缺少练习数据时，从网络重新加载并重试一次
            if (requestNet && dayModel.actions.any { it.exercises.isEmpty() } && retryCount < 1) {
                val refreshed = loadDayActions(dayModel)
                if (refreshed) {
                    // retryCount + 1 stops a second reload. The nested call still applies the
                    // author filter, and the outer call then filters the same lists again with the
                    // same rules.
                    fillActionI18n(dayModel, planModel, lang, videoAuthorId = videoAuthorId, retryCount = retryCount + 1)
                }
            }

            // Without videoAuthorId no filtering happens, so exercises from every plan number
            // stay.
            if (videoAuthorId != null) {
                for (action in dayModel.actions) {
                    // When videoAuthorId equals TrainIntroActivity.defaultCoachId, exercises are
                    // filtered by plan number only.
                    if (videoAuthorId != TrainIntroActivity.defaultCoachId) {
                        action.exercises = action.exercises.filter {
                            it.planNumber == planModel.planNumber && it.authorId == videoAuthorId
                        }
                    } else {
                        action.exercises = action.exercises.filter { it.planNumber == planModel.planNumber }
                    }
                }
            }
        }
    }

    /**
     * 从 actionI18nMap 构建 actionI18nCache 并写入本地数据库
     */
    suspend fun buildActionI18nCache() {
        val actionI18nCache: MutableList<TrainActionI18NModel> = ArrayList()
        // An empty shared map is rebuilt from every plan's groups in
        // TrainPlanMapper.actionsByPlan. Any failure, including a failed cast, yields an empty
        // map, and then nothing is inserted.
        var cacheA = actionI18nMap
        if (cacheA.isEmpty()) {
            cacheA = try {
                val actionsListA = TrainPlanMapper.actionsByPlan.values.toList().flatMap {
                    @Suppress("UNCHECKED_CAST")
                    (it as List<ActionData.ActionContainer.ActionGroup>).flatMap { group -> group.items }
                }
                actionsListA.associateBy { it.id }
            } catch (e: Throwable) {
                null
            } ?: emptyMap()
            actionI18nMap = cacheA
        }

        actionI18nMap.forEach { item ->
            val nameMap = item.value.nameJson?.jsonToMap()
            val descriptionMap = item.value.descriptionJson?.jsonToMap()
            // This is a snapshot of the original fields. Each language below gets fresh copies of
            // it, so a value filled for one language never carries into the next.
            val itemFieldObject = item.value.fields.map { it.copy() }
            nameMap?.keys?.let { keySet ->
                keySet.forEach { key ->
                    val title = nameMap?.get(key)
                    val desc = descriptionMap?.get(key)
                    val itemField = itemFieldObject.map { it.copy() }.toMutableList()
                    // The item's fields are swapped for each language's copies, so after the loop
                    // it holds the last language's values.
                    item.value.fields = itemField
                    item.value.fields.forEach { field ->
                        if (field.valueJson != null) {
                            val realValueMap = field.valueJson!!.jsonToMap()
                            // For key "en", a field whose valueJson has an "en" entry takes that
                            // value. Otherwise it gets its defaultValue. Fields without valueJson
                            // keep their value.
                            val value = realValueMap[key] ?: field.defaultValue
                            field.value = value
                        }
                        field.url = UrlUtils.resolveUrl(field.url)
                    }
                    val actionI18n = TrainActionI18NModel()
                        .also {
                            it.actionId = item.key.toString()
                            it.language = key
                            it.title = item.value.name
                            // A language missing from descriptionJson, or a null name value, is
                            // stored as an empty string rather than null.
                            it.localTitle = title ?: ""
                            it.description = item.value.description
                            it.localDescription = desc ?: ""
                            it.nameMap = item.value.nameEntries?.associate { e -> e.id to UrlUtils.resolveUrl(e.url) }
                            it.planNumber = item.value.planNumber
                            it.level = item.value.level
                            it.fields = item.value.fields.map { f ->
                                TrainActionI18NModel.I18nField()
                                    .also { f2 -> f2.key = f.key; f2.defaultValue = f.value ?: f.defaultValue; f2.url = f.url }
                            }
                            it.sortOrder = item.value.sortOrder
                            it.duration = item.value.duration
                            it.calories = item.value.calories
                            // The exercise objects are edited in place, so the resolved URLs also
                            // remain on the cached items.
                            it.exercises = item.value.exercises.map { e ->
                                e.videoUrl = UrlUtils.resolveUrl(e.videoUrl)
                                e.coverUrl = UrlUtils.resolveUrl(e.coverUrl)
                                e.previewUrl = UrlUtils.resolveUrl(e.previewUrl)
                                e
                            }
                        }
                    actionI18nCache.add(actionI18n)
                }
            }
        }

        // One row is inserted per action and language. For example, two actions with two name
        // languages each give four rows.
        TrainLocalDBApi.actionIntroDao.insertAll(ArrayList(actionI18nCache))
    }

    /**
     * 刷新训练计划的每日完成度数据。
     * @return 是否成功
     */
    suspend fun refreshDayCompletion(model: TrainPlanModel): Boolean {
        val days = model.days ?: return false
        if (days.isEmpty()) return false
        // Loading is skipped when no day has progress exactly 0.0.
        if (!days.any { it.progress == 0.0 }) return false

        var groups: List<ActionData.ActionContainer.ActionGroup> = emptyList()
        var retryCount = 0
        // Only day "1" of the plan is requested, with up to three attempts.
        while (groups.isEmpty() && retryCount < 3) {
            retryCount++
            groups = TrainPlanApi.TrainPlanCache.loadCached(
                mapOf(
                    "plan_id" to model.id,
                    "day" to "1",
                )
            )
        }
        if (groups.isNotEmpty()) {
            // Group i sets day i's progress. With five days and three groups, days 0 to 2 are
            // updated and days 3 and 4 keep their values.
            days.forEachIndexed { index, dayModel ->
                groups.getOrNull(index)?.let { dayModel.progress = it.completion }
            }
            TrainLocalDBApi.savePlans(days)
        }

        // true is returned even when all three attempts came back empty and nothing was saved.
        return true
    }
}
