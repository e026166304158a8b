package app

import android.net.Uri

/**
 * Each returns the receiver, or the given default when it is null.
 */
fun Float?.floatOrZero() = this ?: 0f
fun Int?.intOrZero() = this ?: 0
fun Long?.longOrZero() = this ?: 0L
fun Uri?.uriOrEmpty() = this ?: Uri.EMPTY
fun String?.stringOrEmpty() = this ?: ""
fun <E> List<E>?.listOrEmpty() = this ?: emptyList()
fun Boolean?.booleanOrFalse() = this ?: false

/**
 * The same defaults under one name: 0, false, "", Uri.EMPTY or an empty list.
 */
fun Long?.orDefault() = this ?: 0L
fun Int?.orDefault() = this ?: 0
fun Boolean?.orDefault() = this ?: false
fun String?.orDefault() = this ?: ""
fun Uri?.orDefault() = this ?: Uri.EMPTY
fun <E> List<E>?.orDefault() = this ?: emptyList()
