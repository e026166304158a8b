package app.chart.content2

import app.library.model2.AlbumState
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Invoked as a function to stream album chart content wrapped in d1.
 */
interface ChartContentSource {
    operator fun invoke(): Flowable<d1<AlbumState>>
}
