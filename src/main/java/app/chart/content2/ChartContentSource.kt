package app.chart.content2

import app.library.model2.AlbumState
import g.a.u.b.Flowable
import io.realm.RealmResults

/**
 * Invoked as a function to stream album chart content wrapped in RealmResults.
 */
interface ChartContentSource {
    operator fun invoke(): Flowable<RealmResults<AlbumState>>
}
