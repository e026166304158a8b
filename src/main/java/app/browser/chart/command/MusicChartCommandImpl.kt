/*
 * Adapts a GenresChartSyncer to MusicChartCommand: invoke returns sync()'s Completable directly,
 * adding no scheduling or error handling.
 */
package app.browser.chart.command

import app.playback.GenresChartSyncer
import io.reactivex.rxjava3.core.Completable

internal class MusicChartCommandImpl(private val musicChartContentCommand: GenresChartSyncer) : MusicChartCommand {
    override fun invoke(): Completable = musicChartContentCommand.sync()
}
