/*
 * Formats a Duration either as an elapsed length (h:mm:ss or m:ss, plain or through string
 * resources) or, by reading it as milliseconds since the epoch, as a calendar date. Date patterns
 * come from string resources, from the DateFormat enum chosen by isJapanese(), or from a fixed
 * yyyyMMdd. All dates go through SimpleDateFormat in the default time zone.
 */
package fm.awa.common.extension

import android.content.Context
import fm.awa.common.R
import fm.awa.common.util.isJapanese
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.Duration

/**
 * An empty list returns ZERO because reduce throws on an empty list.
 */
fun List<Duration>.sum(): Duration = if (isEmpty()) Duration.ZERO else reduce { acc, elm -> acc + elm }

/**
 * The hour field is dropped when zero, so 5025 s gives 1:23:45 and 125 s gives 2:05.
 */
fun Duration.toFormattedTime(): String = toComponents { hours, minutes, seconds, _ ->
    if (hours > 0) {
        String.format(TimeFormat.HMS.format, hours, minutes, seconds)
    } else {
        String.format(TimeFormat.MS.format, minutes, seconds)
    }
}

fun Duration.toLocalizedTime(context: Context): String {
    return toComponents { hours, minutes, seconds, _ ->
        if (hours > 0) {
            context.getString(R.string.localized_date_format_hms, hours, minutes, seconds)
        } else {
            context.getString(R.string.localized_date_format_ms, minutes, seconds)
        }
    }
}

/**
 * Uses the default locale, while the other date helpers fix the locale.
 */
fun Duration.toLocalizedDate(context: Context): String =
        SimpleDateFormat(context.getString(R.string.localized_date_format_ymd), Locale.getDefault()).format(Calendar.getInstance().apply {
            timeInMillis = this@toLocalizedDate.inWholeMilliseconds
        }.time)

/**
 * Passes the millis Long straight to format, which accepts a Number as well as a Date.
 */
fun Duration.toUserCreatedAt(context: Context): String =
        SimpleDateFormat(context.getString(R.string.user_profile_created_at), Locale.US).format(inWholeMilliseconds)

private fun Duration.toFormattedDateByPattern(dateFormat: DateFormat): String {

    // Japanese patterns are all numeric, so Locale.US only fixes the digits. English patterns
    // contain MMM and get English month abbreviations, e.g. Aug 01, 2021.
    val formatter = if (isJapanese()) {
        SimpleDateFormat(dateFormat.jp, Locale.US)
    } else {
        SimpleDateFormat(dateFormat.en, Locale.ENGLISH)
    }
    return formatter.format(Calendar.getInstance().apply {
        timeInMillis = this@toFormattedDateByPattern.inWholeMilliseconds
    }.time)
}

fun Duration.toFormattedDateYMD(): String = toFormattedDateByPattern(DateFormat.YMD)

fun Duration.toFormattedDateYMDHM(): String = toFormattedDateByPattern(DateFormat.YMDHM)

fun Duration.toFormattedDateYMDHMS(): String = toFormattedDateByPattern(DateFormat.YMDHMS)

/**
 * e.g) 2021/8/1 01:02:34 -> 20210801
 */
fun Duration.toDateStringNoSlash(): String =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().apply {
            timeInMillis = this@toDateStringNoSlash.inWholeMilliseconds
        }.time)
