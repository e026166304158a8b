/*
 * Invoking it hands back LocalTrackSync.clear() unchanged, adding no scheduling, error handling or
 * mapping of its own.
 */
package app.local.commands

import app.local.artistmedia.LocalTrackSync
import io.reactivex.rxjava3.core.Completable

class LocalAlbumClearProvider(
    private val localAlbumCommand: LocalTrackSync
) : LocalAlbumClearSource {

    override operator fun invoke(): Completable {
        return localAlbumCommand.clear()
    }
}
