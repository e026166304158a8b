package app.chart.content2

import app.library.model2.AlbumState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Invoked as a function to stream album chart content wrapped in RealmResults.
 */
interface ChartContentSource {
    operator fun invoke(): Flowable<RealmResults<AlbumState>>
}
