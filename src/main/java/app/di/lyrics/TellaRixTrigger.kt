package app.di.lyrics

import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

/**
 * Two entry points, keyed either by a lyrics ID or by a queued media track.
 */
interface TellaRixTrigger {
    fun sendForLyrics(lyricsId: String): c_2

    fun sendForTrack(track: MediaTrack): c_2
}
