/*
 * Exposes every downloaded track's sort record as a Flowable of RealmResults by handing the
 * getAllTracks query to deferFlowable as a lambda.
 */
package app.download.track.query

import app.download.query.DownloadedTrackQuery
import app.resources.deferFlowable
import app.track.sortrecord.TrackSortRecord
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class DownloadedTrackCountFactory(
    private val downloadedTrackQuery: DownloadedTrackQuery
) : DownloadedTrackListSource {

    override fun invoke(): Flowable<RealmResults<TrackSortRecord>> =
        deferFlowable { downloadedTrackQuery.getAllTracks() }
}
