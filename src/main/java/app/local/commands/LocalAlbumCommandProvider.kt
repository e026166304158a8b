/*
 * Invoking it hands back LocalTrackSync.saveTracks() unchanged, adding no scheduling, error
 * handling or mapping of its own.
 */
package app.local.commands

import app.local.artistmedia.LocalTrackSync
import io.reactivex.rxjava3.core.Completable

class LocalAlbumCommandProvider(
    private val localAlbumCommand: LocalTrackSync
) : LocalAlbumCommandSource {

    override operator fun invoke(): Completable {
        return localAlbumCommand.saveTracks()
    }
}
