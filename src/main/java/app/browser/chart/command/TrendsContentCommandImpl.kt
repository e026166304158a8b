/*
 * Adapts a SiteContentSyncTask to TrendsContentCommand: invoke returns sync()'s Completable
 * directly, adding no scheduling or error handling.
 */
package app.browser.chart.command

import app.playback.SiteContentSyncTask
import io.reactivex.rxjava3.core.Completable

internal class TrendsContentCommandImpl(private val trendsContentCommand: SiteContentSyncTask) : TrendsContentCommand {
    override fun invoke(): Completable = trendsContentCommand.sync()
}
