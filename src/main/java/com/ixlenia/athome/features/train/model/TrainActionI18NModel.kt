package com.ixlenia.athome.features.train.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import model.ActionData

/**
 * The texts and media of one exercise in one language (table train_action_intro_i18n). The
 * lists and maps are stored as JSON.
 */
@Entity(tableName = "train_action_intro_i18n")
class TrainActionI18NModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var actionId: String = ""

    /** Language code of the row. */
    @ColumnInfo(name = "langCode")
    var language: String = ""

    /** The exercise name in the source language. */
    var title: String = ""

    /** The exercise name in [language]. */
    @ColumnInfo(name = "titleI18n")
    var localTitle: String = ""

    @ColumnInfo(name = "intro")
    var description: String = ""

    @ColumnInfo(name = "introI18n")
    var localDescription: String = ""

    /** Animation address per plan number. */
    @ColumnInfo(name = "lottie")
    var nameMap: Map<String, String>? = null

    var calories: Double = 0.0

    /** Seconds. */
    var duration: Int = 0

    var equipment: List<String> = emptyList()

    /** Extra labelled values shown with the exercise. */
    @ColumnInfo(name = "parts")
    var fields: List<I18nField> = emptyList()

    /** The exercise videos, one per plan number and coach. */
    @ColumnInfo(name = "videos")
    var exercises: List<ActionData.ActionExercise> = emptyList()

    @Ignore
    var planNumber: String? = null

    @Ignore
    var level: Int = 0

    @Ignore
    var sortOrder: Int = 0

    /** One labelled value of an exercise; [url] points at its icon. */
    class I18nField {
        var key: String? = null
        var defaultValue: String? = null
        var url: String? = null
    }
}
