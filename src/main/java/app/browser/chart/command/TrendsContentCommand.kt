package app.browser.chart.command

import g.a.u.b.c_2

interface TrendsContentCommand {
    /**
     * The implementation returns the result of SiteContentSyncTask.sync unchanged.
     */
    operator fun invoke(): c_2
}
