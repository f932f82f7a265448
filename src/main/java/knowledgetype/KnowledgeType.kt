package knowledgetype

import com.ixlenia.athome.features.notification.controller.KnowledgeTypeResolver
import com.ixlenia.athome.features.notification.controller.NotificationType

/**
 * The media-notification type of a knowledge title: the title's topic (sport, recipe or water,
 * found by KnowledgeTypeResolver) as its MEDIA_KNOWLEDGE_* type.
 */
fun String.toKnowledgeType(): NotificationType = when (KnowledgeTypeResolver.resolve(this)) {
    NotificationType.KNOWLEDGE_RECIPE -> NotificationType.MEDIA_KNOWLEDGE_RECIPE
    NotificationType.KNOWLEDGE_WATER -> NotificationType.MEDIA_KNOWLEDGE_WATER
    else -> NotificationType.MEDIA_KNOWLEDGE_SPORT
}
