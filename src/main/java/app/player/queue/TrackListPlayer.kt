/*
 * Declares playing or shuffling a list of local playlists, each returning a Completable.
 */
package app.player.queue

import app.local.library.model.LocalPlaylist
import io.reactivex.rxjava3.core.Completable

interface TrackListPlayer {

    fun playTracks(tracks: List<LocalPlaylist>, shuffleAll: Boolean): Completable

    fun shuffleTracks(tracks: List<LocalPlaylist>, name: String): Completable
}
