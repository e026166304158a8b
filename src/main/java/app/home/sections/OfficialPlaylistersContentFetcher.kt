/*
 * Implements OfficialPlaylistersContentSource by calling FirstPageSync.syncFirst with a fixed
 * limit of 20 and returning that Completable unchanged.
 */
package app.home.sections

import app.playback.FirstPageSync
import io.reactivex.rxjava3.core.Completable

class OfficialPlaylistersContentFetcher(
    private val officialPlaylistersContentCommand: FirstPageSync
) : OfficialPlaylistersContentSource {

    override fun invoke(): Completable {
        return officialPlaylistersContentCommand.syncFirst(
            limit = 20
        )
    }

    private companion object
}
