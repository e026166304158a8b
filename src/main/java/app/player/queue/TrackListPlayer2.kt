/*
 * Declares playing a list of local tracks, either the whole list with a shuffle flag or starting
 * from a position.
 */
package app.player.queue

import app.local.library.model.LocalTrack
import io.reactivex.rxjava3.core.Completable

interface TrackListPlayer2 {
    fun playTrackList(tracks: List<LocalTrack>, isShuffle: Boolean): Completable
    fun playTrackListAt(tracks: List<LocalTrack>, position: Int): Completable
}
