/*
 * Copies every playlist from PlaylistSource into PlaylistStore with replaceAll, on the io
 * scheduler once subscribed.
 */
package app.local.artistmedia

import local.cache.PlaylistStore
import app.library.mediastore.PlaylistSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalPlaylistSaverImpl(private val localPlaylistApi: PlaylistSource, private val localPlaylistRepository: PlaylistStore) : LocalPlaylistSaver {
    override fun savePlaylists(): Completable {
        return Completable.fromAction { savePlaylistsFromApi() }
            .subscribeOn(Schedulers.io())
    }

    private fun savePlaylistsFromApi() {
        // The whole list is read before the store is touched, so a failing read leaves the store
        // unchanged.
        val playlists = localPlaylistApi.getAllPlaylists()
        localPlaylistRepository.replaceAll(playlists)
    }
}
