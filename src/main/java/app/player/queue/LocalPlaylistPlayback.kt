/*
 * Declares playing a local playlist built from local albums. It can start at a given track id and
 * active index, or play the whole playlist with a shuffle flag.
 */
package app.player.queue

import app.local.library.model.LocalAlbum

import io.reactivex.rxjava3.core.Completable

interface LocalPlaylistPlayback {

    fun playLocalPlaylist(
        playlistId: String,
        localAlbums: List<LocalAlbum>,
        trackId: Int,
        activeIndex: Int
    ): Completable

    fun playLocalPlaylistWithShuffle(
        playlistId: String,
        localAlbums: List<LocalAlbum>,
        shuffle: Boolean
    ): Completable

}
