/*
 * Implements LanmerixChartContentSource by handing the query's get() call to deferFlowable,
 * streaming FeaturedShelf results.
 */
package app.chart.content2

import app.library.model2.FeaturedShelf
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * The dependency is written fully qualified because its simple name is the same as this class's
 * name.
 */
class LanmerixChartContentProvider(private val lanmerixChartContentQuery: app.playback.LanmerixChartContentProvider) : LanmerixChartContentSource {
    override fun invoke(): Flowable<RealmResults<FeaturedShelf>> = deferFlowable {
        lanmerixChartContentQuery.get()
    }
}
