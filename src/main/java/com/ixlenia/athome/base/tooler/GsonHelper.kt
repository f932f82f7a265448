package com.ixlenia.athome.base.tooler

import com.google.gson.Gson

/** Shared Gson instance for code that asks for it by this name; same object as JsonUtils.GSON. */
object GsonHelper {
    val gson: Gson
        get() = JsonUtils.GSON
}
