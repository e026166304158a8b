package app.browser.chart.command

import g.a.u.b.c_2

interface MusicChartCommand {
    /**
     * The implementation returns the result of GenresChartSyncer.sync unchanged.
     */
    operator fun invoke(): c_2
}
