/*
 * Fetches the playlists that appear on an album and stores the response in the album playlist
 * repository, giving the caller only completion or failure. A Long already held by the repository
 * is read first and sent as loadedAt with offset 0. On success the response is saved, then dropped
 * from the stream.
 */
package app.myplaylist.sync

import app.album.remote.AlbumApi
import app.myplaylist.sync2.AlbumPlaylistRepository
import fm.awa.data.proto.AlbumPlaylistsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumPlaylistsLoaderImpl(
    private val albumApi: AlbumApi,
    private val albumAppearedPlaylistsRepository: AlbumPlaylistRepository
) : AlbumPlaylistsLoader {
    /**
     * Because subscribeOn sits above fromCallable, the repository lookup and the API subscription
     * both start on the io scheduler. An exception thrown in the lookup, the fetch or the save
     * ends the Completable with an error.
     */
    override fun loadAlbumPlaylists(albumId: String, limit: Int): Completable =
        Single
            .fromCallable { lookupLoadedAt(albumId) }
            // Net IO をする Scheduler に落とす
            .subscribeOn(Schedulers.io())
            .flatMap { loadedAt -> fetchAppearedPlaylists(albumId, limit, loadedAt) }
            .doOnSuccess { proto -> saveAppearedPlaylists(albumId, proto) }
            .ignoreElement()

    private fun lookupLoadedAt(albumId: String): Long =
        albumAppearedPlaylistsRepository.findAlbumPlaylistId(albumId) ?: 0L

    private fun fetchAppearedPlaylists(albumId: String, limit: Int, loadedAt: Long) =
        albumApi.getAlbumAppearedPlaylists(
            albumId,
            limit,
            0,
            loadedAt
        )

    private fun saveAppearedPlaylists(albumId: String, proto: AlbumPlaylistsProto) {
        albumAppearedPlaylistsRepository.saveAlbumPlaylists(albumId, proto)
    }
}
