/*
 * Turns notification and detail DTOs into display values such as styled body text, image requests
 * for the lead icons and badge, the lead thumb shape, and date strings. Each function is
 * independent and takes the Context or ArtworkConfig it needs as an argument.
 */
package app.listener

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import app.artwork.ArtworkConfig
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.notification.dto.createdAtDuration
import fm.awa.liverpool.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

private fun buildStyledBody(context: Context, row: NotificationRow): CharSequence {
    val builder = SpannableStringBuilder()
    // Segments are appended in order, and bold ones get the NotificationHighlightedText appearance
    // with exclusive bounds so the style does not spread to later text.
    row.body.text.texts.forEach {
        if (it.bold) {
            builder.append(it.text, TextAppearanceSpan(context, R.style.NotificationHighlightedText), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(it.text)
        }
    }
    return SpannedString(builder)
}

fun buildBodyText(row: NotificationRow, context: Context): CharSequence =
    buildStyledBody(context, row)

fun createBadgeRequest(row: NotificationRow, config: ArtworkConfig): EntityImageRequest? =
    row.body.lead.badge?.let { EntityImageRequest.from(it, config) }

fun createIconRequests(row: NotificationRow, config: ArtworkConfig): List<EntityImageRequest> =
    row.body.lead.icons.map { artwork -> EntityImageRequest.from(artwork, config) }

fun createLeadImageType(row: NotificationRow): ThumbShape =
    ThumbShape.toShape(row.body.lead.icons.firstOrNull()?.type)

fun formatPublishedDate(playlist: NotificationDetail.Playlist): String? =
    playlist.publishedAtDuration().takeIf { it != Duration.ZERO }?.let { it.toFormattedDateYMD() }

fun getReleaseYear(album: NotificationDetail.Album): Int? =
    album.releasedAt.takeIf { it > 0 }?.let {
        Calendar.getInstance().apply {
            timeInMillis = TimeUnit.SECONDS.toMillis(it)
        }.get(Calendar.YEAR)
    }

fun formatRelativeTime(row: NotificationRow, context: Context): String {
    val createdAt = row.createdAtDuration()
    val now = System.currentTimeMillis()
    val delta = now - createdAt.inWholeMilliseconds

    return when {
        // Worked cases: a 30-second delta gives the single-minute string, 45 minutes gives the
        // minute string with 45, 90 minutes gives the single-hour string, and 5 hours gives the
        // hour string with 5. A day or more gives the Y-M-D date, and a future createdAt gives a
        // negative delta, which falls into the first case.
        delta < TimeUnit.MINUTES.toMillis(2) -> context.getString(fm.awa.common.R.string.common_a_minute_ago)
        delta < TimeUnit.HOURS.toMillis(1) -> context.getString(
            fm.awa.common.R.string.common_minute_ago,
            TimeUnit.MILLISECONDS.toMinutes(delta)
        )
        delta < TimeUnit.HOURS.toMillis(2) -> context.getString(fm.awa.common.R.string.common_an_hour_ago)
        delta < TimeUnit.DAYS.toMillis(1) -> context.getString(
            fm.awa.common.R.string.common_hour_ago,
            TimeUnit.MILLISECONDS.toHours(delta)
        )
        else -> createdAt.toFormattedDateYMD()
    }

}
