/*
 * Loads all tracks from DownloadTrackQuery on the io scheduler, reduces them to their ids and
 * hands that id list to TrackSyncApi.syncTracks in one call.
 */
package app.download.tracksync

import app.download.service.DownloadTrackQuery
import app.track.TrackSyncApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackSyncSourceImpl(
    private val downloadTrackQuery: DownloadTrackQuery,
    private val trackCommand: TrackSyncApi
) : TrackSyncSource {
    override fun invoke(): Completable {
        return downloadTrackQuery.getAllTracks()
            .subscribeOn(Schedulers.io())
            .map { tracks -> tracks.map { it.id } }
            .flatMapCompletable { trackCommand.syncTracks(it) }
    }
}
