package serializer

import com.ixlenia.athome.base.tooler.GsonHelper

/** This value as JSON, written with the app's Gson. */
fun Any?.toJson(): String = GsonHelper.gson.toJson(this)
