/*
 * Extension helpers that turn a PlaylistRecord into list text: a display name with a
 * string-resource fallback, and a total-duration string that is null when the duration is zero.
 */
package app.downloaded.playlist.list

import android.content.Context
import app.track.sortrecord.PlaylistRecord
import app.track.sortrecord.toSeconds
import fm.awa.common.R
import fm.awa.common.extension.toFormattedDateYMD
import kotlin.time.Duration

fun PlaylistRecord.playlistDisplayName(context: Context): String {
    // A blank or whitespace-only summary also falls back to the no-name string.
    return summary?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.downloaded_playlist_no_name)
}

fun PlaylistRecord.formattedTotalDuration(): String? {
    return toSeconds()
        .takeIf { it != Duration.ZERO }
        ?.toFormattedDateYMD()
}
