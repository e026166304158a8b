package app.room.queue

import g.a.u.b.c_2

/**
 * Removes a single track from the room queue by its id.
 */
fun interface MediaTrackRemoveAction {
    fun removeMediaTrack(mediaTrackId: String): c_2
}
