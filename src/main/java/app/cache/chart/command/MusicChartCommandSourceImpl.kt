/*
 * Exposes the genres chart syncer as this command source by returning its sync Completable
 * directly.
 */
package app.cache.chart.command

import app.playback.GenresChartSyncer
import io.reactivex.rxjava3.core.Completable

class MusicChartCommandSourceImpl(
    private val musicChartContentCommand: GenresChartSyncer
) : MusicChartCommandSource {

    override operator fun invoke(): Completable {
        return musicChartContentCommand.sync()
    }
}
