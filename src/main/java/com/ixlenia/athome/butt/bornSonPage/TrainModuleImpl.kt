/*
 * Implements the TrainModule interface by handing each call to shared singletons and objects for
 * initialisation, fragments, views, activities, notifications and plan storage. The main logic is
 * getTrainDataWithTime, which reads stored plans on the IO dispatcher and keeps the days that were
 * trained. It groups those days by id and turns each group into a map of totals. It returns the
 * maps with the most recently trained first. The other methods are one-line forwards, apart from
 * startTrainIntro, which stores a callback in a static field before it launches a coroutine.
 */
package com.ixlenia.athome.butt.bornSonPage

import train.TrainModule
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.decor.AppDispatchers
import com.ixlenia.athome.features.train.model.TrainDayModel
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi
import com.ixlenia.athome.features.train.repository.TrainPlanMapper
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.features.train.ui.startSingleDayTrainCoroutine
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import features.Presenter
import fragments.TrainFragmentProvider
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageHelper
import app.notification.NotificationSchedulerProvider
import startup.TrainInitializer
import app.util.TimeUtils
import app.util.UrlUtils
import views.TrainViewProvider

class TrainModuleImpl : AppConfigBase(), TrainModule {
    override fun attachContext(context: Context) {
        TrainInitializer.instance.init(context)
    }

    override fun isTrainEnabled(): Boolean {
        return TrainPlanPreloader.preloaded
    }

    /**
     * Each returned map holds id, title, cover, formatted and raw seconds, calories, the set of
     * train times, the latest train time and the number of train times. The list is empty when no
     * day qualifies.
     */
    override suspend fun getTrainDataWithTime(time: Long): List<Map<String, Any>> {
        val list = ArrayList<Map<String, Any>>()
        withContext(Dispatchers.IO) {
            val plans = TrainLocalDBApi.runOnIo()
            val dayList = ArrayList<TrainDayModel>()
            for (model in plans) {
                val days = model.days
                val sublist = ArrayList<TrainDayModel>()
                // A day with an empty trainTimes list is never kept in either mode.
                for (d in days) {
                    // time == 0 takes every trained day, otherwise only days trained on that calendar day
                    if (time == 0L) {
                        if (d.trainTimes.isNotEmpty()) {
                            sublist.add(d)
                        }
                        continue
                    }
                    // Both calendars use the default time zone. A train time at 08:00 and a query
                    // time at 23:00 on the same date match, while the same clock times on adjacent
                    // dates do not.
                    for (longValue in d.trainTimes) {
                        val sdate = longValue as Long
                        val calendar1 = Calendar.getInstance()
                        calendar1.timeInMillis = time
                        val calendar2 = Calendar.getInstance()
                        calendar2.timeInMillis = sdate
                        if (calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                            && calendar2.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR)
                        ) {
                            sublist.add(d)
                            // The break stops one day from being added more than once when several
                            // of its train times fall on the queried date.
                            break
                        }
                    }
                }
                dayList.addAll(sublist)
            }

            // LinkedHashMap keeps groups in first-seen order. Days from different plans that share
            // an id are merged into one group.
            val map = LinkedHashMap<String, ArrayList<TrainDayModel>>()
            for (l in dayList) {
                val key = l.id
                var innerList = map[key]
                if (innerList == null) {
                    innerList = ArrayList()
                    map[key] = innerList
                }
                innerList.add(l)
            }
            val dataMap = LinkedHashMap<String, Map<String, Any>>()
            for ((key, value) in map) {
                var time = 0
                for (l in value) {
                    // Rounding is done per day before summing: days of 1499 ms and 1500 ms give 1
                    // + 2 = 3 seconds, not round(2999 ms) = 3 by coincidence alone.
                    var secondTotal = 0L
                    for (single in l.actions) {
                        secondTotal += single.completedTimeWithoutProgress
                    }
                    // milliseconds rounded to seconds
                    time += ((secondTotal + 500) / 1000).toInt()
                }

                var calorie = 0.0
                for (l in value) {
                    var calori = 0.0
                    for (single in l.actions) {
                        calori += single.planWithoutProgress
                    }
                    calorie += calori
                }

                // Id, title and cover come from the first day in the group, since every group has
                // at least one entry.
                val trainPlan = value.first()

                var lastTrainTime =  ArrayList<Long>()
                for (l in value) {
                    lastTrainTime.addAll(l.trainTimes)
                }
                var lastTime = 0L
                var maxValue = lastTrainTime.iterator()
                if (maxValue.hasNext()) {
                    lastTime = maxValue.next()
                    while (maxValue.hasNext()) {
                        val next = maxValue.next()
                        if (lastTime.compareTo(next) < 0) {
                            lastTime = next
                        }
                    }
                } else lastTime = 0L

                var trainCount = 0
                for (l in value) {
                    trainCount += l.trainTimes.size
                }


                // The title is looked up in titles using UrlUtils.getBaseUrl() as the key, and
                // falls back to title when there is no entry. trainTimeSet removes duplicate
                // timestamps, while trainCount counts them all.
                dataMap[key] = mapOf(
                    Pair("id", trainPlan.id),
                    Pair("title", trainPlan.titles?.get(UrlUtils.getBaseUrl()) ?:trainPlan.title),
                    Pair("cover", trainPlan.cover),
                    Pair("time", TimeUtils.formatTime(time)),
                    Pair(
                        "trainTimeSet",
                        value.map { listModel -> listModel.trainTimes }.flatten().toSet()
                    ),
                    Pair("originTime", time),
                    Pair("calories", calorie),
                    Pair("lastTrainTime", lastTime),
                    Pair("trainCount", trainCount),
                )
            }
            // most recently trained first
            list.addAll(dataMap.values.sortedWith { o1, o2 ->
                val aLast: Long = o1["lastTrainTime"] as Long
                // Compares in reverse, so larger timestamps sort first. sortedWith is stable, so
                // ties keep their first-seen group order.
                val bTime: Long = o2["lastTrainTime"] as Long
                compareValues(bTime,aLast)
            })
        }
        return list
    }

    override fun getLanguage(): String {
        val s1 = LanguageHelper.getLanguage()
        // TextUtils.isEmpty is true for null as well as for "", so the non-null assertion is only
        // reached with a non-empty value.
        return  if (TextUtils.isEmpty(s1)) "en" else s1!!
    }

    override fun setTrainDuration(min: Int, isStartTest: Boolean) {
        Presenter.INSTANCE.get().updateState(min, false)
    }

    override fun clearTrainData() {
        NotificationSchedulerProvider.instance.get().cancel()
    }

    override fun setFragmentManager(fm: FragmentManager) {
        TrainFragmentProvider.instance.setFragmentManager(fm)
    }

    override fun openBloggerPage(context: Context, code: String) {
       TrainBloggerActivity.Launcher.start(context,code)
    }

    override fun getTrainTypeCode(type: String): Int {
        // Types not found in planIconIds map to 0.
        return TrainPlanMapper.planIconIds[type]?:0
    }

    override fun createFragment(params: () -> Unit):Fragment {
        return TrainFragmentProvider.instance.createFragment(params)
    }

    override suspend fun createTrainView(): Any? {
        return TrainViewProvider.instance.createTrainView()
    }

    override fun startTrainIntro(
        context: Context,
        bloggerCode: String,
        callback: (() -> Unit)?
    ) {
        // The callback is stored in a static field before the coroutine starts, so it is already
        // set by the time the intro activity reads it. A later call replaces any earlier callback.
        TrainIntroActivity.destroyCallback = callback
        // launch returns at once, so this method does not wait for the single-day training flow to
        // start.
        AppDispatchers.launch {
            startSingleDayTrainCoroutine(bloggerCode, context)
        }
    }

    override suspend fun syncTrainPlans() {
        withContext(Dispatchers.IO) {
            TrainLocalDBApi.syncPlans()
        }
    }

    override fun getTrainDayLimit(): Int {
        return Presenter.value
    }
}
