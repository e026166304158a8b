/*
 * Extension helpers that derive card text from playlist models. They provide fallbacks for
 * descriptions and user names, format lengths and counts, and detect welcome items by a shared id
 * prefix.
 */
package app.playlist.card

import android.content.Context
import app.foryou.model.ForYouPlaylistLink
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.playlist.model.PlaylistMetadata
import app.playlist.model.lengthInSeconds
import app.playlist.model.PlaylistStat
import app.ranking.userlist.UserNames
import app.track.sortrecord.PlaylistRecord
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.common.extension.toLocalizedDate
import fm.awa.common.util.PresentableNumber
import fm.awa.data.search.dto.SearchPlaylist
import kotlin.time.Duration

fun PlaylistMetadata.getDescriptionOrFallback(): String? {
    val metadata = this
    // A null, empty or blank category falls back to the name, so a category made only of spaces
    // yields the name.
    return category.takeIf { !it.isNullOrBlank() } ?: metadata.name
}

fun Playlist.formatLocalizedDate(context: Context): String? {
    val playlist = this
    // A zero length returns null from the function instead of being formatted.
    val duration = playlist.lengthInSeconds().takeIf { duration -> duration != Duration.ZERO }
        ?: return null
    return duration.toLocalizedDate(context)
}

fun Playlist.formatPlaylistDuration(): String? {
    val playlist = this
    val duration = playlist.lengthInSeconds()
    // A zero length yields null rather than a formatted zero.
    return duration.takeIf { duration != Duration.ZERO }?.let {
        duration?.toFormattedDateYMD()
    }
}

fun Playlist.formatTrackCount(context: Context): String? {
    val playlist = this
    // A playlist without a source yields null; otherwise the track count is shortened through
    // PresentableNumber.
    return playlist.source?.let {
        PresentableNumber(it.tracks).asShortenString(context)
    }
}

fun Playlist.isWelcomeItem(): Boolean {
    val playlist = this
    // This uses the same prefix as ForYouPlaylistLink.isWelcomeItemId, so both checks agree on the
    // same id string.
    return playlist.id.startsWith(WELCOME_ITEM_ID_PREFIX)
}

fun Playlist.formatPlayCount(context: Context): String? {
    val playlist = this
    return playlist.source?.let {
        PresentableNumber(it.played).asShortenString(context)
    }
}

fun PlaylistDetail.formatItemDuration(): String? {
    val playlistDetail = this
    val duration = playlistDetail.lengthInSeconds()
    return duration.takeIf { duration != Duration.ZERO }?.let {
        duration?.toFormattedDateYMD()
    }
}

fun PlaylistRecord.getSubtitleOrDefault(context: Context): String {
    val record = this
    // Only a null summary falls back to the no-name text; an empty summary is returned as it is.
    return record.summary ?: UserNames.getNoNameText(context)
}

private const val WELCOME_ITEM_ID_PREFIX = "spine.thumb.personalized.welcome."

fun ForYouPlaylistLink.isWelcomeItemId(): Boolean {
    val link = this
    return link.key.startsWith(WELCOME_ITEM_ID_PREFIX)
}

fun SearchPlaylist.getUserNameOrDefault(context: Context): String? {
    val playlist = this
    // ifEmpty turns an empty name into null, so both an empty and a null userName fall back to the
    // no-name text.
    return playlist.userName?.ifEmpty { null } ?: UserNames.getNoNameText(context)
}
