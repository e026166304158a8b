/*
 * Wraps a count and renders it in shortened form. It chooses the Japanese or international
 * FormatType from the locale, unless the caller overrides that.
 */
package fm.awa.common.util

import android.content.Context

class PresentableNumber(
    private val number: Long
) {
    constructor(number: Int) : this(number.toLong())

    /**
     * Zero and negative numbers short-circuit to "0", so FormatType.convert only ever receives
     * positive values. The default locale check runs on each call.
     */
    fun asShortenString(
        context: Context,
        isJapanese: Boolean = fm.awa.common.util.isJapanese()
    ): String {
        return when {
            (number <= 0) -> "0"
            else -> {
                val type = if (isJapanese) {
                    FormatType.JAPANESE
                } else {
                    FormatType.INTERNATIONAL
                }
                type.convert(context, number)
            }
        }
    }
}
