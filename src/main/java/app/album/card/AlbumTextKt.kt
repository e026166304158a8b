/*
 * Extension helpers that turn album cache and search data into display text and years. Several
 * read the release time as a Duration from toSeconds or releasedAtDuration, treat zero as unknown,
 * and convert the rest to a calendar year. The others format page size, fetch time and page count
 * through PresentableNumber and PluralText.
 */
package app.album.card

import android.content.Context
import app.injection.AppStringResources
import app.events.PluralText
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.cache.AlbumDetailTextCache
import app.album.detail.cache.toSeconds
import app.ui.util.joinNonEmpty
import fm.awa.common.extension.toLocalizedDate
import fm.awa.common.util.PresentableNumber
import fm.awa.data.search.dto.SearchAlbum
import java.util.Calendar
import kotlin.time.Duration

/**
 * A null or blank releaseDate falls back to albumTitle, so an empty date never replaces the title.
 */
fun AlbumDetailTextCache.releaseDateOrAlbumTitle(): String? = releaseDate.takeUnless { it.isNullOrBlank() } ?: albumTitle

/**
 * The album image's dominant colour code, which AlbumImageConverterImpl stores in albumTitle; cards
 * use it as their background colour.
 */
fun AlbumDetailTextCache.albumText(): String? = albumTitle

fun AlbumDetailCache.pageSizeText(context: Context): String? {
    return pageInfo?.pageSize?.let { pageSize ->
        PresentableNumber(pageSize).asShortenString(context)
    }
}

fun AlbumDetailCache.durationText(context: Context): String? {
    // A zero duration counts as missing and yields null rather than a formatted zero.
    return (toSeconds().takeUnless { it == Duration.ZERO })?.toLocalizedDate(context)
}

fun AlbumDetailCache.fetchedAtText(context: Context): String? {
    return pageInfo?.fetchedAt?.let { fetchedAt ->
        PresentableNumber(fetchedAt).asShortenString(context)
    }
}

fun AlbumDetailCache.releasedYear(): Int? = toSeconds().yearOf()

fun SearchAlbum.releasedYear(): Int? = releasedAtDuration().yearOf()

/**
 * Zero milliseconds means unknown and gives null. The year comes from Calendar.getInstance, so it
 * follows the device's default time zone, and a time close to New Year can fall in different years
 * in different zones.
 */
fun Duration.yearOf(): Int? {
    return inWholeMilliseconds.takeUnless {
        it == 0L
    }?.let {
        Calendar.getInstance().apply {
            timeInMillis = it
        }
    }?.let {
        it.get(Calendar.YEAR)
    }
}

fun AlbumDetailCache.releasedYearText(context: Context): String? = yearText(context, toSeconds())

/**
 * Uses the same zero rule and calendar as yearOf, but returns the releasedYear string with the
 * year filled in.
 */
fun yearText(context: Context, duration: Duration): String? {
    return duration.inWholeMilliseconds.takeUnless {
        it == 0L
    }?.let {
        Calendar.getInstance().apply {
            timeInMillis = it
        }
    }?.let {
        context.getString(AppStringResources.releasedYear, it.get(Calendar.YEAR))
    }
}

fun AlbumDetailCache.pageCountText(context: Context): String? {
    return pageInfo?.let {
        // pageCount is passed twice: once to choose the plural form and once as the number shown.
        PluralText.pageCount.format(context, it.pageCount, it.pageCount)
    }
}

/**
 * One line for menus: the track count and the release year, joined; null when both are missing.
 */
fun AlbumDetailCache.createText(context: Context): String? = joinNonEmpty(context, pageCountText(context), releasedYearText(context))
