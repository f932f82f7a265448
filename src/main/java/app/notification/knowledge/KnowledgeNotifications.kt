/*
 * Keeps the latest knowledge notification item for six notification types as JSON text in string
 * preferences: one plain slot and one media slot each for sport, recipe and water. saveItem stamps
 * the item with its type's ordinal, serializes it and writes it to the matching slot. loadItem
 * reads that same slot back and deserializes it. Any other type is ignored on save and gives null
 * on load. Each preference starts as empty text, so a load before any save hands that empty
 * default to the parser.
 */
package app.notification.knowledge

import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.features.notification.controller.NotificationType
import util.ItemIdResolver as JsonUtils

object KnowledgeNotifications {
    /**
     * The delegated properties below read and write through these preference objects, which are
     * also public for direct use.
     */
    val sportJsonPref = StringPreference("notification_knowledge_sport_Json", "")
    val sportMediaJsonPref= StringPreference("notification_knowledge_sport_media_Json", "")
    val recipeJsonPref= StringPreference("notification_knowledge_recipe_Json", "")
    val recipeMediaJsonPref= StringPreference("notification_knowledge_recipe_media_Json", "")
    val waterJsonPref= StringPreference("notification_knowledge_water_Json", "")
    val waterMediaJsonPref= StringPreference("notification_knowledge_water_media_Json", "")

    var sportJson by sportJsonPref
    var sportMediaJson by sportMediaJsonPref
    var recipeJson by recipeJsonPref
    var recipeMediaJson by recipeMediaJsonPref
    var waterJson by waterJsonPref
    var waterMediaJson by waterMediaJsonPref

    @JvmStatic
    fun loadItem(type: NotificationType): KnowledgeContent? {
        return when (type) {
            // Each type reads only its own slot, so a plain item and a media item on the same
            // topic never overwrite each other.
            NotificationType.KNOWLEDGE_SPORT -> JsonUtils.fromJson(sportJson, KnowledgeContent::class.java)

            NotificationType.MEDIA_KNOWLEDGE_SPORT -> JsonUtils.fromJson(sportMediaJson, KnowledgeContent::class.java)

            NotificationType.MEDIA_KNOWLEDGE_RECIPE -> JsonUtils.fromJson(recipeMediaJson, KnowledgeContent::class.java)

            NotificationType.KNOWLEDGE_RECIPE -> JsonUtils.fromJson(recipeJson, KnowledgeContent::class.java)

            NotificationType.MEDIA_KNOWLEDGE_WATER -> JsonUtils.fromJson(waterMediaJson, KnowledgeContent::class.java)

            NotificationType.KNOWLEDGE_WATER -> JsonUtils.fromJson(waterJson, KnowledgeContent::class.java)
            else -> {
                null
            }
        }
    }

    @JvmStatic
    fun saveItem(content: KnowledgeContent, type: NotificationType) {
        // This changes the caller's object before serializing, so the stored JSON carries the type
        // it was saved under.
        content.enumOrdinal = type.ordinal
        when (type) {
            NotificationType.KNOWLEDGE_SPORT -> {
                sportJson = JsonUtils.toJson(content)
            }
            NotificationType.MEDIA_KNOWLEDGE_SPORT -> {
                sportMediaJson = JsonUtils.toJson(content)
            }
            NotificationType.MEDIA_KNOWLEDGE_RECIPE -> {
                recipeMediaJson = JsonUtils.toJson(content)
            }
            NotificationType.KNOWLEDGE_RECIPE -> {
                recipeJson = JsonUtils.toJson(content)
            }
            NotificationType.MEDIA_KNOWLEDGE_WATER -> {
                waterMediaJson = JsonUtils.toJson(content)
            }
            NotificationType.KNOWLEDGE_WATER -> {
                waterJson = JsonUtils.toJson(content)
            }

            else -> {}
        }
    }
}
