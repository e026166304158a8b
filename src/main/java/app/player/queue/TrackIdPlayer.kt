/*
 * Declares playing a single track identified by its id.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface TrackIdPlayer {
    fun playTrackById(trackId: String): Completable
}
