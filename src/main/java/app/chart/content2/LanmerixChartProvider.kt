/*
 * Loads one chart by its PlaylistGenre id, handing the query's getById call to deferFlowable and
 * returning the ShelfContent results as a Flowable.
 */
package app.chart.content2

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import app.playback.LanmerixChartContentQuery
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class LanmerixChartProvider(private val lanmerixChartQuery: LanmerixChartContentQuery) : LanmerixChartSource {
    override fun loadChart(id: PlaylistGenre): Flowable<RealmResults<ShelfContent>> = deferFlowable {
        lanmerixChartQuery.getById(id)
    }
}
