/*
 * Refreshes an artist's related playlists by fetching them through ArtistApi on the io scheduler
 * and handing the response to the local data source for saving.
 */
package app.artist

import app.artist.api.ArtistApi
import app.artist.realm.ArtistRelatedPlaylistDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistRelatedPlaylistSyncerImpl(
    private val artistApi: ArtistApi,
    private val artistRelatedPlaylistRepository: ArtistRelatedPlaylistDataSource
) : ArtistRelatedPlaylistSyncer {
    override fun fetchRelatedPlaylists(
        artistId: String,
        limit: Int
    ): Completable = artistApi.getArtistRelatedPlaylist(artistId, limit, 0, 0)
        .subscribeOn(Schedulers.io())
        .doOnSuccess {
            // Saving runs in doOnSuccess, so a failed request skips it, and an exception thrown
            // while saving fails the Completable.
            artistRelatedPlaylistRepository.saveArtistRelatedPlaylist(artistId, it, limit)
        }.ignoreElement()
}
