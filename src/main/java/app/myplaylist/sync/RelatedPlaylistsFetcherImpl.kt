/*
 * Loads a playlist's related playlists from the remote API and writes them to storage under the
 * same playlist id. The network call is subscribed on the IO scheduler and the save happens before
 * completion, so a subscriber that sees completion can read the stored result.
 */
package app.myplaylist.sync

import app.playlist.remote.PlaylistApi
import app.myplaylist.sync2.RelatedPlaylistsStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RelatedPlaylistsFetcherImpl(
    private val playlistApi: PlaylistApi,
    private val relatedPlaylistsRepository: RelatedPlaylistsStorage
) : RelatedPlaylistsFetcher  {
    override fun fetchRelatedPlaylists(playlistId: String, limit: Int): Completable {
        // Runs on the IO scheduler, stores the response, then completes without a value
        return playlistApi.getRelatedPlaylists(playlistId, limit)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { relatedPlaylists ->
                relatedPlaylistsRepository.saveRelatedPlaylists(playlistId, relatedPlaylists)
            }
            .ignoreElement()
    }
}
