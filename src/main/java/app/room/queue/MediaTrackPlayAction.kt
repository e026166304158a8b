package app.room.queue

import g.a.u.b.c_2

/**
 * Starts playback of a queued track, given its media track id.
 */
fun interface MediaTrackPlayAction {
    fun playMediaTrack(mediaTrackId: String): c_2
}
