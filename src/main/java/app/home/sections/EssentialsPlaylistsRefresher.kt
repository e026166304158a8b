/*
 * Implements EssentialsPlaylistsRefreshSource by delegating each call to
 * EssentialsPlaylistsSync.syncNext with a fixed limit of 20 and returning that Completable
 * unchanged.
 */
package app.home.sections

import app.playback.EssentialsPlaylistsSync
import io.reactivex.rxjava3.core.Completable

class EssentialsPlaylistsRefresher(
    private val essentialsPlaylistsCommand: EssentialsPlaylistsSync
) : EssentialsPlaylistsRefreshSource {

    override fun invoke(): Completable {
        return essentialsPlaylistsCommand.syncNext(
            limit = 20
        )
    }

    private companion object
}
