/*
 * Turn a nullable Boolean into a plain one, using the named default for null.
 */
package fm.awa.common.extension

fun Boolean?.orTrue(): Boolean = this ?: true
fun Boolean?.orFalse(): Boolean = this ?: false
