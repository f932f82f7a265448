package com.ixlenia.athome.features.train.model

import model.ActionData

/**
 * One exercise of a workout day (stored as JSON inside train_day.actions): its texts per language,
 * its length and calories, and the videos to play.
 */
class TrainActionModel {
    var actionId: String = ""

    var title: String? = null
    var titleI18n: Map<String, String>? = null
    var description: String? = null
    var descriptionI18n: Map<String, String>? = null
    var planNumber: String? = null
    var fields: List<TrainActionI18NModel.I18nField> = emptyList()
    var sortOrder: Int = 0
    var level: Int = 0
    @JvmField
    var exercises: List<ActionData.ActionExercise> = emptyList()

    /** Length of the exercise in seconds. */
    var duration: Int = 0

    /** Calories of one run of the exercise. */
    var calories: Double = 0.0

    /** Spoken/shown hint text of the exercise. */
    var text: String = ""

    /** Planned length in seconds, and the time and calories summed over the day's runs. */
    var seconds: Long = 0
    var totalSeconds: Long = 0
    var totalDuration: Long = 0
    var totalCalories: Double = 0.0

    /** Time (ms) and calories recorded in the session in progress. */
    var recordDuration: Long = 0
    var recordCalories: Double = 0.0

    /** The action id under the name the plan mapper sets. */
    var id: String
        get() = actionId
        set(value) { actionId = value }

    /** The title in the current language when known, else the plain title. */
    val name: String
        get() = titleI18n?.values?.firstOrNull() ?: title ?: ""

    fun calories(): Double = calories

    fun duration(): Int = duration

    fun title(): String = name
}
