/*
 * Saves download playlists and their tracks to the local store, each in a Completable running on
 * the IO scheduler. enqueue reads playlist info inside a Realm block, converts it to a download
 * playlist plus thumbnails, and saves both after the block returns. enqueueWithParams writes a
 * single playlist-track row built from its arguments.
 */
package app.download.service

import app.data.realm.RealmUtil
import app.download.mapper.PlaylistThumbnailFactory
import app.download.mapper.PlaylistTrackFactory
import app.download.model.DownloadPlaylistTrack
import app.download.store.DownloadPlaylistStore
import app.download.store.DownloadPlaylistTrackStore
import app.myplaylist.sync2.PlaylistInfoRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 다운로드 플레이리스트와 트랙 정보를 DB에 저장하기 위한 클래스
 *
 */
class RealmPlaylistDownloader(
    private val realmUtil: RealmUtil,
    private val playlistRepository: PlaylistInfoRepository,
    private val downloadPlaylistRepository: DownloadPlaylistStore,
    private val downloadPlaylistTrackRepository: DownloadPlaylistTrackStore,
    private val downloadPlaylistConverter: PlaylistTrackFactory,
    private val downloadPlaylistThumbnailConverter: PlaylistThumbnailFactory
) : DownloadEnqueuer2 {

    override fun enqueue(playlistId: String, isMyPlaylist: Boolean, downloadedAt: Long): Completable =
        Completable.fromAction {
            // Only the first matching playlist info is used; if none is found, the action returns
            // early and the Completable completes without saving anything.
            val (downloadPlaylist, downloadThumbnails) = realmUtil.withRealmBlock {
                playlistRepository.findPlaylistInfo(playlistId).firstOrNull()?.let {
                    downloadPlaylistConverter.create(it, isMyPlaylist, downloadedAt) to
                        downloadPlaylistThumbnailConverter.createThumbnails(it)
                }
            } ?: return@fromAction

            // Playlist and thumbnails go to the store in one call.
            downloadPlaylistRepository.savePlaylist(downloadPlaylist, downloadThumbnails)
        }.subscribeOn(Schedulers.io())

    override fun enqueueWithParams(playlistId: String, trackId: String, orderNumber: Int, isDownloaded: Boolean): Completable {
        // The row is saved as given, whether isDownloaded is true or false.
        return Completable.fromAction {
            downloadPlaylistTrackRepository.saveTrack(
                DownloadPlaylistTrack(
                    playlistId = playlistId,
                    trackId = trackId,
                    orderNumber = orderNumber,
                    isDownloaded = isDownloaded
                )
            )
        }.subscribeOn(Schedulers.io())

    }
}
