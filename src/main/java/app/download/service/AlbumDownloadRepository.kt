/*
 * Records albums and album tracks as download entries by writing them to the download stores on
 * the io scheduler. enqueue reads the album's updatedAt from the favorite data source inside a
 * Realm block, then saves a DownloadAlbum with it. If the album detail or its updatedAt is
 * missing, nothing is saved and the Completable still completes. enqueueWithType saves a
 * DownloadAlbumTrack with no lookup. No work starts until a caller subscribes.
 */
package app.download.service

import app.album.repository.AlbumFavoriteLocalDataSource
import app.data.realm.RealmUtil
import app.download.model.DownloadAlbum
import app.download.model.DownloadAlbumTrack
import app.download.store.DownloadAlbumStore
import app.download.store.DownloadAlbumTrackWriter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumDownloadRepository(
    private val realmUtil: RealmUtil,
    private val albumRepository: AlbumFavoriteLocalDataSource,
    private val downloadAlbumRepository: DownloadAlbumStore,
    private val downloadAlbumTrackRepository: DownloadAlbumTrackWriter
) : DownloadEnqueuer {

    override fun enqueue(albumId: String, downloadedAt: Long): Completable {
        return Completable
            .fromAction {
                // The Elvis return leaves the action early, so a missing album ends as a normal
                // completion rather than an error.
                val updatedAt = realmUtil
                    .withRealmBlock {
                        albumRepository.findAlbumDetail(albumId).firstOrNull()?.updatedAt
                    }
                    ?: return@fromAction
                downloadAlbumRepository.saveAlbum(
                    DownloadAlbum(
                        id = albumId,
                        updatedAt = updatedAt,
                        downloadedAt = downloadedAt
                    )
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun enqueueWithType(albumId: String, trackId: String, type: Int): Completable {
        return Completable
            .fromAction {
                // The type argument is stored unchanged as the track's orderNumber.
                downloadAlbumTrackRepository.save(
                    DownloadAlbumTrack(
                        albumId = albumId,
                        trackId = trackId,
                        orderNumber = type
                    )
                )
            }
            .subscribeOn(Schedulers.io())
    }
}
