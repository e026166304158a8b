/*
 * Contract that, when invoked, returns a stream of Realm results holding TrackSortRecord entries.
 */
package app.download.track.query

import app.track.sortrecord.TrackSortRecord
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedTrackListSource {

    operator fun invoke(): Flowable<RealmResults<TrackSortRecord>>

}
