/*
 * Implements EssentialsPlaylistsFetchSource by delegating each call to
 * EssentialsPlaylistsSync.syncFirst with a fixed limit of 20 and returning that Completable
 * unchanged.
 */
package app.home.sections

import app.playback.EssentialsPlaylistsSync
import io.reactivex.rxjava3.core.Completable

class EssentialsPlaylistsFetcher(
    private val essentialsPlaylistsCommand: EssentialsPlaylistsSync
) : EssentialsPlaylistsFetchSource {

    override fun invoke(): Completable {
        return essentialsPlaylistsCommand.syncFirst(
            limit = 20
        )
    }

    private companion object
}
