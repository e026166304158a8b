package app.download.refresh

import album.AlbumSync
import app.download.service.DownloadSyncRequester
import app.download.service.DownloadTrackQuery
import app.download.service.NotDownloadedTracksSource
import app.download.query.DownloadSync as DownloadedCommand
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class DownloadSync(
    private val downloadStateCommand: DownloadSyncRequester,
    private val downloadTrackQuery: DownloadTrackQuery,
    private val downloadPlaylistTrackQuery: NotDownloadedTracksSource,
    private val albumDetailCommand: AlbumSync,
    private val trackCommand: TrackSyncApi,
    private val downloadedCommand: DownloadedCommand
) : SupportKeyJob {

    /**
     * Marks the data set SYNCING, refreshes albums, then not-downloaded playlist tracks, then
     * syncAll, and marks it COMPLETE. Any error in these steps sets FAILED and is re-raised to the
     * caller.
     */
    override fun invoke(): Completable {
        return downloadStateCommand.setSyncStatus(DownloadDataSetSyncStatus.SYNCING)
            .subscribeOn(Schedulers.io())
            .andLazy { syncAlbumsIfNeeded() }
            .andLazy { syncPlaylistTracksIfNeeded() }
            .andLazy { downloadedCommand.syncAll() }
            .andLazy { downloadStateCommand.setSyncStatus(DownloadDataSetSyncStatus.COMPLETE) }
            .onErrorResumeNext { cause ->
                downloadStateCommand.setSyncStatus(DownloadDataSetSyncStatus.FAILED)
                    .andLazy { Completable.error(cause) }
            }
    }

    /**
     * Takes the album ids of all download tracks, dropping nulls and duplicates, and syncs them in
     * batches of 20. An empty track list completes without any request.
     */
    private fun syncAlbumsIfNeeded(): Completable {
        return downloadTrackQuery.getAllTracks()
            .filter { it.isNotEmpty() }
            .flatMapObservable {
                // For example, 45 distinct album ids become batches of 20, 20 and 5. concatMap
                // delays each batch by two seconds in turn, so batches are emitted about two
                // seconds apart.
                Observable.fromIterable(
                    it.mapNotNull { downloadTrack ->
                        downloadTrack.albumId
                    }.distinct()
                )
            }
            .buffer(20)
            .concatMap { Observable.just(it).delay(2, TimeUnit.SECONDS) }
            .flatMapCompletable {
                albumDetailCommand.syncByIdsIfNeeded(it)
                    // Albums that no longer exist on the server are skipped.
                    .onErrorResumeNext { cause ->
                        if (cause is ApiException && cause.isNotFound) {
                            // A not-found ApiException ends only that batch quietly; other errors
                            // fail the whole sync.
                            Completable.complete()
                        } else {
                            Completable.error(cause)
                        }
                    }
            }
    }

    private fun syncPlaylistTracksIfNeeded(): Completable {
        // Syncs the tracks that are not yet downloaded, in batches of 100. Ids are not
        // deduplicated here, and an empty list completes without any request.
        return downloadPlaylistTrackQuery.getAllNotDownloaded()
            .filter { it.isNotEmpty() }
            .flatMapObservable {
                // For example, 250 track ids become batches of 100, 100 and 50, released two
                // seconds apart by the delayed concatMap.
                Observable.fromIterable(
                    it.map { t ->
                        t.trackId
                    }
                )
            }
            .buffer(100)
            .concatMap { Observable.just(it).delay(2, TimeUnit.SECONDS) }
            .flatMapCompletable {
                trackCommand.syncTracks(it)
                    // Tracks that no longer exist on the server are skipped.
                    .onErrorResumeNext { cause ->
                        if (cause is ApiException && cause.isNotFound) {
                            Completable.complete()
                        } else {
                            // Any error other than not-found propagates and makes invoke set
                            // FAILED.
                            Completable.error(cause)
                        }
                    }
            }
    }
}
