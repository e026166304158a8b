/*
 * Syncs playlist chart contents by passing the playlist genre unchanged to LanmerixChartSource and
 * returning its Completable.
 */
package app.chart.content

import app.playback.LanmerixChartSource
import app.library.model2.PlaylistGenre
import io.reactivex.rxjava3.core.Completable

class LanmerixChartSupplierImpl(private val lanmerixChartCommand: LanmerixChartSource) : LanmerixChartSupplier {

    override fun getLanmerixChartContents(id: PlaylistGenre): Completable {
        return lanmerixChartCommand.syncLanmerixChart(id)
    }
}
