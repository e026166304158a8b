/*
 * Holds a duration in seconds and formats it through a TimeFormatType.
 */
package fm.awa.common.util

class PresentableTime(private val second: Long) {

    fun asShortenString(formatType: TimeFormatType): String {
        return formatType.convert(second)
    }
}
