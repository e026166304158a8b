/*
 * Adapts EssentialsPlaylistsSync to the EssentialsSource interface, returning the Completable from
 * syncFirst(20) unchanged.
 */
package app.home.commands

import app.playback.EssentialsPlaylistsSync
import io.reactivex.rxjava3.core.Completable

class EssentialsPlaylistsProvider(
    private val essentialsPlaylistsCommand: EssentialsPlaylistsSync
) : EssentialsSource {

    override fun invoke(): Completable {
        return essentialsPlaylistsCommand.syncFirst(20)
    }
}
