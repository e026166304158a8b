/*
 * Contract invoked as a function to stream FeaturedShelf chart content as RealmResults.
 */
package app.chart.content2

import app.library.model2.FeaturedShelf
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface LanmerixChartContentSource {
    operator fun invoke(): Flowable<RealmResults<FeaturedShelf>>
}
