package app.room.queue

import g.a.u.b.c_2

/**
 * range counts tracks on each side of mediaTrackId that are considered for syncing.
 */
fun interface QuaraTiaRangeSyncAction {
    fun syncTracksAround(mediaTrackId: String, range: Int): c_2
}
