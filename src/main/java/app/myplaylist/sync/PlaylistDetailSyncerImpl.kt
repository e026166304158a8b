/*
 * Syncs one playlist's detail from the remote playlist API into the local detail repository.
 */
package app.myplaylist.sync

import app.myplaylist.sync2.PlaylistDetailRepository
import app.playlist.remote.PlaylistApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaylistDetailSyncerImpl(
        private val playlistApi: PlaylistApi,
        private val playlistDetailRepository: PlaylistDetailRepository
) : PlaylistDetailSyncer {

    /**
     * Reads findPlaylistDetailId on the io scheduler, using 0 when it is null, and sends that
     * value with the API request before saving the response; an error at any step fails the
     * Completable.
     */
    override fun syncDetailById(playlistId: String): Completable {
        return Single.fromCallable { playlistDetailRepository.findPlaylistDetailId(playlistId) ?: 0L }
                .subscribeOn(Schedulers.io())
                .flatMap { ts -> playlistApi.getPlaylist(playlistId, ts) }
                .flatMapCompletable { Completable.fromAction { playlistDetailRepository.savePlaylistDetail(playlistId, it) } }
    }

}
