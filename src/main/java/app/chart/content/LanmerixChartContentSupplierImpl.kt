/*
 * Implements the supplier by returning TopChartSyncer's sync Completable directly, with no added
 * behaviour.
 */
package app.chart.content

import app.playback.TopChartSyncer
import io.reactivex.rxjava3.core.Completable

class LanmerixChartContentSupplierImpl(private val lanmerixChartContentCommand: TopChartSyncer) : LanmerixChartContentSupplier {

    override operator fun invoke(): Completable {
        return lanmerixChartContentCommand.sync()
    }
}
