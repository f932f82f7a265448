/*
 * Adds each key/value pair to an Intent as an extra, choosing the putExtra overload by the runtime
 * type of the value. Branches are tested in order and the first match wins; a value of any
 * unlisted type throws IllegalArgumentException, and pairs before it stay added.
 */
package app.ui.decor

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

fun Intent.putExtras(vararg pairs: Pair<String, Any>) {
	for ((key, value) in pairs) {
		when (value) {
			is Int -> putExtra(key, value)
			is Long -> putExtra(key, value)
			is CharSequence -> putExtra(key, value)
			is String -> putExtra(key, value)
			is Float -> putExtra(key, value)
			is Double -> putExtra(key, value)
			is Char -> putExtra(key, value)
			is Short -> putExtra(key, value)
			is Boolean -> putExtra(key, value)
			is Byte -> putExtra(key, value)
			is Bundle -> putExtra(key, value)

			is Array<*> -> when {
				// isArrayOf tests the runtime element type; an array of any other element type
				// is rejected like any other unsupported type.
				value.isArrayOf<String>() -> putExtra(key, value as Array<String>)
				// Tested after String, so an Array<String> takes the String overload; isArrayOf
				// also matches arrays of a subtype.
				value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence>)
				value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable>)
				else -> throw IllegalArgumentException("Unsupported type for Intent extra")
			}
			is IntArray -> putExtra(key, value)
			is LongArray -> putExtra(key, value)
			is FloatArray -> putExtra(key, value)
			is DoubleArray -> putExtra(key, value)
			is CharArray -> putExtra(key, value)
			is ShortArray -> putExtra(key, value)
			is BooleanArray -> putExtra(key, value)
			is ByteArray -> putExtra(key, value)
			else -> throw IllegalArgumentException("Unsupported type for Intent extra")
		}
	}
}
