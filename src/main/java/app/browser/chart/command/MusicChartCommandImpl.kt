package app.browser.chart.command

import app.playback.GenresChartSyncer
import g.a.u.b.c_2

internal class MusicChartCommandImpl(private val musicChartContentCommand: GenresChartSyncer) : MusicChartCommand {
    /**
     * Each invocation calls sync again and returns its result directly.
     */
    override fun invoke(): c_2 = musicChartContentCommand.sync()
}
