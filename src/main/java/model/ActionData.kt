package model

import com.google.gson.JsonElement

/**
 * The workout plans as the server and the bundled assets send them (JSON, read with Gson): a list
 * of plans ([ActionContainer]), each with its days ([ActionContainer.ActionGroup]) and their
 * exercises ([ActionContainer.ActionGroup.ActionItem]). Every property has a default, so Gson can
 * build the classes through their no-argument constructors.
 */
class ActionData : ArrayList<ActionData.ActionContainer>() {

    /** One workout plan. */
    class ActionContainer {
        var id: String = ""
        var name: String? = null
        /** The plan's title: its name (the server sends it once, as name). */
        val title: String?
            get() = name
        /** Address of the plan's page or media, resolved against the resource host when mapped. */
        var url: String = ""
        var cover: String? = null
        /** The plan name per language (language code -> text). */
        var names: JsonElement? = null
        /** The plan's intro per language (language code -> text). */
        var element: JsonElement? = null
        /** The body parts the plan targets per language (language code -> text). */
        var params: JsonElement? = null
        var meta: JsonElement? = null
        var type: String? = null
        var status: Int = 0
        var version: Long = 0
        /** Difficulty, 1..3. */
        var level: Int = 0
        /** Stars shown on the plan card, 1..3. */
        var stars: Int = 0
        /** Length of the plan's workout in seconds. */
        var duration: Int = 0
        var label: String? = null
        var category: String? = null
        var extra: String? = null
        /** The coach who made the plan. */
        var blogger: BloggerInfo? = null
        /** The plan's days, in day order. */
        var groups: List<ActionGroup>? = null

        /** One day of a plan. */
        class ActionGroup {
            var id: Int = 0
            /** Weight of the day within the plan. */
            var weight: Double = 0.0
            /** The user's completion of the day, 0..1. */
            var completion: Double = 0.0
            var items: List<ActionItem> = emptyList()

            /** One exercise of a day, with its texts in every language. */
            class ActionItem {
                var id: Int = 0
                var title: String? = null
                var name: String = ""
                var description: String = ""
                /** The name per language, as a JSON object text. */
                var nameJson: String? = null
                /** The description per language, as a JSON object text. */
                var descriptionJson: String? = null
                /** Animation address per plan number. */
                var nameEntries: List<NameEntry>? = null
                var planNumber: String? = null
                var level: Int = 0
                var sortOrder: Int = 0
                /** Length of the exercise in seconds, and its calories. */
                var duration: Int = 0
                var calories: Double = 0.0
                var fields: List<Field> = emptyList()
                var exercises: List<ActionExercise> = emptyList()

                /** An address ([url]) kept under a plan number ([id]). */
                class NameEntry {
                    var id: String = ""
                    var url: String = ""
                }

                /**
                 * One labelled value of an exercise. [valueJson] holds the value per language;
                 * [value] is the one picked for the current language, else [defaultValue].
                 */
                data class Field(
                    var key: String? = null,
                    var defaultValue: String? = null,
                    var url: String? = null,
                    var valueJson: String? = null,
                    var value: String? = null,
                )
            }
        }
    }

    /** One video of an exercise, recorded for a plan number by one coach ([authorId]). */
    class ActionExercise {
        var image: String? = null
        var videoUrl: String = ""
        var coverUrl: String = ""
        var previewUrl: String = ""
        var planNumber: String? = null
        var authorId: Long = 0

        /** The coach who recorded the video. */
        val coachId: Long
            get() = authorId

        /** The video's address. */
        val url: String
            get() = videoUrl

        /** The address the player and the video cache use. */
        fun videoPath(): String = videoUrl

        fun videoUrl(): String = videoUrl
        fun coverUrl(): String = coverUrl

        /** The coach who recorded the video, when known. */
        var blogger: BloggerInfo? = null

        fun blogger(): BloggerInfo? = blogger
    }

    /** A coach (blogger) who made a plan. */
    class BloggerInfo {
        var id: Long = 0
        var name: String? = null
        var title: String? = null
        /** The description per language (a JSON object). */
        var content: JsonElement? = null
        var imageUrl: String? = null
        var avatarUrl: String? = null
        /** Extra texts per language (a JSON object). */
        var extras: JsonElement? = null
        var intro: String? = null
        var xUrl: String? = null
        var uUrl: String? = null
        /** Whether the coach has a video to show on the plan page. */
        var hasVideo: Boolean = false

        fun id(): Long = id
        fun name(): String? = name
        fun avatarUrl(): String? = avatarUrl
        fun extras(): JsonElement? = extras
        fun intro(): String? = intro
        fun xUrl(): String? = xUrl
        fun uUrl(): String? = uUrl
    }
}
