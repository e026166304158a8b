package app.player.queue

import g.a.u.b.Completable

interface TrackIdPlayer {
    /**
     * Takes only a track ID, with no log ID or checks.
     */
    fun playTrackById(trackId: String): Completable
}
