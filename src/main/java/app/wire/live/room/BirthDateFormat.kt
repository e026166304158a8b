/*
 * Formats a possibly partial birth date as a display string. It picks a year-month-day, year-month
 * or year-only pattern from string resources, depending on which parts are set, and always formats
 * in Locale.US. The extension applies the same formatting to an EditBirthDataValue.
 */
package app.wire.live.room

import android.content.Context
import app.injection.AppStringResources
import fm.awa.data.demographic.dto.EditBirthDataValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// -1 stands for an unset part of the date
fun formatBirthDate(context: Context, year: Int?, month: Int?, day: Int?): String? {
    val y = year?.takeIf { it != -1 }
    val m = month?.takeIf { it != -1 }
    val d = day?.takeIf { it != -1 }
    // Cases run from most to fewest parts, so a day without a month falls back to the year-month
    // pattern, and anything without a year gives null.
    return when {
        y != null && m != null && d != null -> {
            // Input months are 1-based while Calendar months are 0-based, so month 3 becomes 2
            // (March).
            val calendar = Calendar.getInstance().apply { set(y, m - 1, d) }
            SimpleDateFormat(context.getString(AppStringResources.dateFormatYearMonthDay), Locale.US).format(calendar.time)
        }
        y != null && m != null -> {
            val calendar = Calendar.getInstance().apply { set(y, m - 1, 1) }
            SimpleDateFormat(context.getString(AppStringResources.dateFormatYearMonth), Locale.US).format(calendar.time)
        }
        y != null -> {
            val calendar = Calendar.getInstance().apply { set(y, 0, 1) }
            SimpleDateFormat(context.getString(AppStringResources.dateFormatYear), Locale.US).format(calendar.time)
        }
        else -> null
    }
}

fun EditBirthDataValue.formatBirthDateValue(context: Context): String? {
    return formatBirthDate(context, year, month, day)
}
