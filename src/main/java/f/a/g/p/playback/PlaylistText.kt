/*
 * Formats a playlist's track count, taken from the size of its media track list, as plural text.
 */
package f.a.g.p.playback

import android.content.Context
import app.events.PluralText
import fm.awa.data.media_queue.dto.MediaPlaylist

fun MediaPlaylist.formatTrackCount(context: Context): String {
    val size = mediaTracks.size
    return PluralText.tracksCountPlural.format(context, size, size)
}
