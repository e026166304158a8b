/*
 * Formats dates in the HTTP-date form: day name, day, month, year and time in GMT, with US-English
 * names.
 */
package app.module.data.network

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HttpDates {
    private val dateFormat = ThreadLocalDateFormat()

    @JvmStatic
    fun formatHttpDate(date: Date): String = dateFormat.get()?.format(date) ?: ""

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own strict, GMT-bound instance.
     */
    private class ThreadLocalDateFormat : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                Locale.US
            ).apply {
                isLenient = false
                timeZone = TimeZone.getTimeZone("GMT")
            }
        }
    }
}
