/*
 * Implements OfficialLanmerixLatestRefreshSource through LanmerixLatestSync.syncFirst with a fixed
 * limit of 20, whereas OfficialLanmerixLatestFetcher uses syncNext.
 */
package app.home.sections

import app.playback.LanmerixLatestSync
import io.reactivex.rxjava3.core.Completable

class OfficialLanmerixLatestRefresher(
    private val officialLanmerixLatestPlaylistsCommand: LanmerixLatestSync
) : OfficialLanmerixLatestRefreshSource {

    override fun invoke(): Completable {
        return officialLanmerixLatestPlaylistsCommand.syncFirst(
            limit = 20
        )
    }

    private companion object
}
