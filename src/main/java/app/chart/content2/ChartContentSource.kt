package app.chart.content2

import app.library.model2.AlbumState
import g.a.u.b.Flowable
import app.realm.d1

/**
 * Invoked as a function to stream album chart content wrapped in d1.
 */
interface ChartContentSource {
    operator fun invoke(): Flowable<d1<AlbumState>>
}
