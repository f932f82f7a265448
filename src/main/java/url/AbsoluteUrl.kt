package url

import app.util.UrlUtils

/** This resource path as a full address on the resource server; full addresses stay as they are. */
fun String.toAbsoluteUrl(): String = UrlUtils.resolveUrl(this)
