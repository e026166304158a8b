/*
 * Declares two ways to play the tracks of local albums: starting from a given track id, or playing
 * the whole list with or without shuffle.
 */
package app.player.queue

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Completable

interface TrackListPlayer3 {
    fun playTrackListFrom(
        localAlbums: List<LocalAlbum>,
        trackId: String
    ): Completable

    fun playTrackList(
        localAlbums: List<LocalAlbum>,
        shuffle: Boolean
    ): Completable
}
