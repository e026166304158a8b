/*
 * Implements OfficialLanmerixLatestSource by calling LanmerixLatestSync.syncNext with a fixed
 * limit of 20; the matching refresher calls syncFirst instead.
 */
package app.home.sections

import app.playback.LanmerixLatestSync
import io.reactivex.rxjava3.core.Completable

class OfficialLanmerixLatestFetcher(
    private val officialLanmerixLatestPlaylistsCommand: LanmerixLatestSync
) : OfficialLanmerixLatestSource {

    override fun invoke(): Completable {
        return officialLanmerixLatestPlaylistsCommand.syncNext(
            limit = 20
        )
    }

    private companion object
}
