/*
 * Implements the music chart supplier by returning GenresChartSyncer's sync Completable as is.
 */
package app.chart.content

import app.playback.GenresChartSyncer
import io.reactivex.rxjava3.core.Completable

class MusicChartContentSupplierImpl(private val musicChartContentCommand: GenresChartSyncer) : MusicChartContentSupplier {

    override operator fun invoke(): Completable {
        return musicChartContentCommand.sync()
    }
}
