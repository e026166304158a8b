package app.localplaylists.ui

import app.local.library.model.LocalPlaylist
import fm.awa.common.extension.sum
import fm.awa.common.extension.toFormattedTime

// Sums the playback durations of all tracks and formats the total.
fun LocalPlaylist.formatTotalDuration(): String {
    // Totals every track's seconds first and formats once, so the text shows the whole playlist's
    // length rather than one track's.
    val totalDuration = tracks.map { it.playbackSeconds }.sum()
    return totalDuration.toFormattedTime()
}
