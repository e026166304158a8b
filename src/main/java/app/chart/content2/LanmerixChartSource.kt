package app.chart.content2

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Loads the shelf content for one playlist genre chart.
 */
interface LanmerixChartSource {
    fun loadChart(id: PlaylistGenre): Flowable<d1<ShelfContent>>
}
