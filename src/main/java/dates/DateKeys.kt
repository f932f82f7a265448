package dates

import I5.DateHelper

/** Day key (yyyy-MM-dd, device zone) of [timeMillis], as the recipe records are stored by. */
fun formatDate(timeMillis: Long): String = DateHelper.toDateKey(timeMillis)

/** Day key (yyyy-MM-dd, device zone) of this time in ms. */
@JvmName("formatDateOf")
fun Long.formatDate(): String = DateHelper.toDateKey(this)
