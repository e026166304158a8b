/*
 * Adapts the site content sync task to this command source by returning its sync Completable
 * unchanged.
 */
package app.cache.chart.command

import app.playback.SiteContentSyncTask
import io.reactivex.rxjava3.core.Completable

class TrendsCommandSourceImpl(
    private val trendsContentCommand: SiteContentSyncTask
) : TrendsCommandSource {

    override operator fun invoke(): Completable {
        return trendsContentCommand.sync()
    }
}
