/*
 * Contract for streaming the ShelfContent of one chart, chosen by its PlaylistGenre id.
 */
package app.chart.content2

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface LanmerixChartSource {
    fun loadChart(id: PlaylistGenre): Flowable<RealmResults<ShelfContent>>
}
