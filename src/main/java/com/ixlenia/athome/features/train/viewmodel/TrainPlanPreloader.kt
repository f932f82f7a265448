package com.ixlenia.athome.features.train.viewmodel

import app.util.UrlUtils
import com.ixlenia.athome.features.recipe.module.ui.adapter.PlanOrderComparator
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.repository.TrainActionDataProvider

object TrainPlanPreloader {

    @JvmField
    var preloaded: Boolean = false

    private val multiDayPlans = ArrayList<TrainPlanModel>()

    private val lock = Object()

    /**
     * 等待多日计划数据就绪
     * 
     * 使用循环轮询方式，确保数据可用
     * 
     * @return 多日计划列表
     */
    @JvmStatic
    fun awaitMultiDayPlans(): ArrayList<TrainPlanModel> {
        // Returns a copy of the cached list once it holds at least one plan. It waits until then.
        synchronized(lock) {
            while (multiDayPlans.isEmpty()) {
                lock.wait()
            }
            return ArrayList(multiDayPlans)
        }
    }

    /**
     * 预热：
     * 1) 从传入的 plans 中筛选多日计划并排序缓存
     * 2) 依次预热每个计划首日的动作详情 i18n
     *
     * @param plans 训练计划列表
     */
    suspend fun preload(plans: List<TrainPlanModel>) {
        // The cache is replaced with the sorted snapshot in one step below.
        val multiDaySnapshot = ArrayList<TrainPlanModel>()
        for (plan in plans) {
            val days = plan.days
            // Only plans with two or more days are cached.
            if (!days.isEmpty() && days.size > 1) {
                multiDaySnapshot.add(plan)
            }
        }

        if (multiDaySnapshot.isNotEmpty()) {
            multiDaySnapshot.sortWith(PlanOrderComparator(1))
        }
        synchronized(lock) {
            multiDayPlans.clear()
            multiDayPlans.addAll(multiDaySnapshot)
            lock.notifyAll()
        }

        // Errors while filling first-day i18n are swallowed and plans without days are skipped.
        // Preloaded is set to true either way.
        runCatching {
            for (p in plans) {
                val firstDay = p.days.firstOrNull() ?: continue

                TrainActionDataProvider
                    .fillActionI18n(firstDay, p, UrlUtils.getBaseUrl())
            }
        }

        preloaded = true
    }
}
