package app.browser.chart.command

import app.playback.SiteContentSyncTask
import g.a.u.b.c_2

internal class TrendsContentCommandImpl(private val trendsContentCommand: SiteContentSyncTask) : TrendsContentCommand {
    /**
     * Each invocation calls sync again and returns its result directly.
     */
    override fun invoke(): c_2 = trendsContentCommand.sync()
}
