/*
 * Exposes notification intervals and counts stored through preference delegates, read fresh on
 * every access. The interval settings default to 0 and the counts default to 8, 18 and 10.
 * getNotificationInterval picks an interval based on whether today's date differs from the stored
 * install date. A configured value is used only when it is above 0.
 */
package com.ixlenia.athome.base.common

import com.ixlenia.athome.base.tooler.IntPreference
import com.ixlenia.athome.base.tooler.LongPreference

/**
 * 通知间隔配置
 */
object NotificationIntervals {

    // 三种类型的通知间隔配置
    private val _waterIntervalTime: Long by LongPreference("notification_water_interval_time", 0)
    private val _knowledgeIntervalTime: Long by LongPreference("notification_knowledge_interval_time", 0)
    private val _quizIntervalTime: Long by LongPreference("notification_quiz_interval_time", 0)

    // 三种类型的通知数量配置
    private val _waterNotificationCount: Int by IntPreference("notification_water_notification_count", 8)
    private val _knowledgeNotificationCount: Int by IntPreference("notification_knowledge_notification_count", 18)
    private val _quizNotificationCount: Int by IntPreference("notification_quiz_notification_count", 10)

    // Public reads of the values above (NotificationController, NotificationSchedules).
    val waterInterval: Long get() = _waterIntervalTime
    val knowledgeInterval: Long get() = _knowledgeIntervalTime
    val quizInterval: Long get() = _quizIntervalTime
    val waterNotificationCount: Int get() = _waterNotificationCount
    val knowledgeNotificationCount: Int get() = _knowledgeNotificationCount
    val quizNotificationCount: Int get() = _quizNotificationCount

    // 新老用户的通知间隔
    private val _noneNewUserIntervalTime: Long by LongPreference("notification_none_new_user_interval_time", 0)
    private val _newUserIntervalTime: Long by LongPreference("notification_new_user_interval_time", 0)


    /**
     * 获取通知间隔
     * 非安装当天的用户默认2小时，安装当天的新用户默认1小时，配置值大于0时使用配置值
     */
    fun getNotificationInterval(): Long {
        // 如果是老用户，使用老用户的间隔
        return if (OneTimeTasks.isNewDay()) {
            // When today differs from the install date and no positive value is configured, the
            // interval is 2 × 60 × 60 × 1000 = 7,200,000 ms.
            if (_noneNewUserIntervalTime > 0) {
                return _noneNewUserIntervalTime
            } else {
                // 默认2小时
                2 * 60 * 60 * 1000L
            }
        } else {
            // 新用户
            if (_newUserIntervalTime > 0) {
                // On the install date with no positive value configured, the interval is 3,600,000
                // ms, which is one hour.
                return _newUserIntervalTime
            } else {
                //  1小时
                1 * 60 * 60 * 1000L
            }
        }
    }

}
