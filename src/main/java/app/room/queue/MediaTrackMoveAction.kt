package app.room.queue

import g.a.u.b.c_2

/**
 * Moves one track relative to another, both given by media track id.
 */
fun interface MediaTrackMoveAction {
    fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): c_2
}
