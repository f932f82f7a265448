/*
 * Holds one knowledge notification entry mapped by Gson, with enumOrdinal recording the
 * notification type it was saved under.
 */
package app.notification.knowledge

import com.google.gson.annotations.SerializedName

class KnowledgeContent {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("isMedia")
    var isMedia: Boolean = false
        /**
         * Code outside this class can only switch it on, through markAsMedia.
         */
        private set

    @SerializedName("enumOrdinal")
    var enumOrdinal: Int = 0

    fun markAsMedia() {
        isMedia = true
    }

}
