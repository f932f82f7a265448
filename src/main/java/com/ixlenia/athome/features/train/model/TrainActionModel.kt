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

    /** The equipment the exercise needs. */
    var equipments: List<Equipment> = emptyList()

    /** The labels of the exercise's extra values, shown as tags on the exercise sheet. */
    val bullets: List<String>
        get() = fields.mapNotNull { it.defaultValue }

    /** The description per language, and the plain description, as the exercise sheet reads them. */
    val i18nTexts: Map<String, String>?
        get() = descriptionI18n
    val defaultText: String
        get() = description ?: ""

    /** The exercise videos under the name the intro page reads. */
    val videos: List<ActionData.ActionExercise>
        get() = exercises

    /** One piece of equipment: its id, icon and name. */
    class Equipment {
        var id: Int = 0
        var iconRes: Int = 0
        var name: String? = null
    }

    /** The session's time (ms) and calories under the names the result page uses. */
    var repetitionTimes: Long
        get() = recordDuration
        set(value) { recordDuration = value }
    var weight: Double
        get() = recordCalories
        set(value) { recordCalories = value }

    /** The summed time (ms) and calories under the names the result page uses. */
    var completedTime: Long
        get() = totalDuration
        set(value) { totalDuration = value }
    var completedWeight: Double
        get() = totalCalories
        set(value) { totalCalories = value }

    /** Calories and time (ms) of all finished sessions, kept when the day's progress is reset. */
    var planWithoutProgress: Double = 0.0
    var completedTimeWithoutProgress: Long = 0

    /** The exercise videos (one per coach) under the name the result page reads. */
    val coaches: List<ActionData.ActionExercise>
        get() = exercises

    /** The action id under the name the plan mapper sets. */
    var id: String
        get() = actionId
        set(value) { actionId = value }

    /** The title in the current language when known, else the plain title. */
    val name: String
        get() = titleI18n?.values?.firstOrNull() ?: title ?: ""

    fun duration(): Int = duration

    fun title(): String = name
}
