/*
 * Invoking it hands back LocalPlaylistSaver.savePlaylists() unchanged, adding no scheduling, error
 * handling or mapping of its own.
 */
package app.local.commands

import app.local.artistmedia.LocalPlaylistSaver
import io.reactivex.rxjava3.core.Completable

class LocalPlaylistProvider(
    private val localPlaylistCommand: LocalPlaylistSaver
) : LocalPlaylistSource {

    override operator fun invoke(): Completable {
        return localPlaylistCommand.savePlaylists()
    }
}
