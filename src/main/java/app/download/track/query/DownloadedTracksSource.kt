/*
 * Contract that, when invoked, returns a stream of Realm results holding SortFilterRecord entries.
 */
package app.download.track.query

import app.track.sortrecord.SortFilterRecord
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedTracksSource {

    operator fun invoke(): Flowable<RealmResults<SortFilterRecord>>

}
