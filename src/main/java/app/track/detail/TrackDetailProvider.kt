/*
 * Declares one command, keyed by a track id string, that returns a Completable.
 */
package app.track.detail

import io.reactivex.rxjava3.core.Completable

interface TrackDetailProvider {
    fun loadTrackDetail(trackId: String): Completable
}
