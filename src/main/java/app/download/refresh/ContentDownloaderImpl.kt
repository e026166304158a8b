/*
 * Downloads a single track, album or playlist. It first syncs that content's data, then hands the
 * id to the collaborator chosen by content type. On success the pending-download record is deleted
 * and stats are saved. On failure the record is flagged as aborted, stats are saved and the
 * original error is passed on.
 */
package app.download.refresh

import app.album.download.ArtistDownloadRule
import app.album.download.ContentSync
import app.album.download.TrackDownloadPolicy
import app.album.download.TrackDownloader
import app.download.service.PendingDownloadStatWriter
import app.download.service.PendingDownloadWriter
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class ContentDownloaderImpl(
    private val downloadContentForTrack: TrackDownloader,
    private val downloadContentForAlbum: TrackDownloadPolicy,
    private val downloadContentForPlaylist: ArtistDownloadRule,
    private val pendingDownloadCommand: PendingDownloadWriter,
    private val pendingDownloadStatCommand: PendingDownloadStatWriter,
    private val syncDownloadContentByIdIfNeededDelegate: ContentSync
) : ContentDownloader {

    override fun downloadContent(
        contentId: String,
        contentType: DownloadContentType
    ): Completable {
        // Sync runs on the io scheduler and must finish before startDownload is chained, so the
        // download works on refreshed content data.
        return syncDownloadContentByIdIfNeededDelegate.syncContent(contentId, contentType)
            .subscribeOn(Schedulers.io())
            .andLazy { startDownload(contentId, contentType) }
    }

    private fun startDownload(contentId: String, contentType: DownloadContentType): Completable {
        // defer postpones choosing and building the type-specific Completable until subscription,
        // so nothing starts before the sync step completes.
        return Completable.defer {
            // The when covers every DownloadContentType value used here; each id goes to exactly
            // one downloader.
            when (contentType) {
                DownloadContentType.TRACK -> downloadContentForTrack.downloadContent(contentId)
                DownloadContentType.ALBUM -> downloadContentForAlbum.downloadContent(contentId)
                DownloadContentType.PLAYLIST -> downloadContentForPlaylist.downloadContent(contentId)
            }
        }
            .doOnSubscribe { Timber.i("start download ${contentType.name}. id = $contentId") }
            .doOnComplete { Timber.i("end download ${contentType.name}. id = $contentId") }
            .onErrorResumeNext {
                // The abort flag is set to true and stats are saved, then the same error is
                // re-emitted, so the delete and save steps chained below do not run for a failed
                // download.
                Timber.e("fail download ${contentType.name}. id = $contentId")
                pendingDownloadCommand.setContentAborted(contentId, contentType, true)
                    .andLazy { pendingDownloadStatCommand.saveStat() }
                    .andThen(Completable.error(it))
            }
            .andLazy { pendingDownloadCommand.deleteContent(contentId, contentType) }
            .andLazy { pendingDownloadStatCommand.saveStat() }
    }

}
