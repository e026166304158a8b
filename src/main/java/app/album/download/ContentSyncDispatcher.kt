/*
 * Routes a content sync to the album or playlist provider according to the content type, and does
 * no work for tracks.
 */
package app.album.download

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ContentSyncDispatcher(
    private val syncDownloadContentByIdIfNeededForAlbum: AlbumDownloadProvider,
    private val syncDownloadContentByIdIfNeededForPlaylist: PlaylistDownloadProvider
) : ContentSync {
    override fun syncContent(contentId: String, contentType: DownloadContentType): Completable = Completable
        .defer {
            when (contentType) {
                // Tracks need no sync here, so they complete at once.
                DownloadContentType.TRACK -> Completable.complete()
                DownloadContentType.ALBUM -> syncDownloadContentByIdIfNeededForAlbum.downloadAlbum(contentId)
                DownloadContentType.PLAYLIST -> syncDownloadContentByIdIfNeededForPlaylist.downloadPlaylist(contentId)
            }
        }
        .subscribeOn(Schedulers.io())
}
