/*
 * Invoking it hands back LocalArtistMediaSync.clear() unchanged, so its scheduling and errors are
 * those of that Completable.
 */
package app.local.commands

import app.local.artistmedia.LocalArtistMediaSync
import io.reactivex.rxjava3.core.Completable

class LocalArtistMediaInfoClearProvider(
    private val localArtistMediaInfoCommand: LocalArtistMediaSync
) : LocalArtistMediaInfoClearSource {

    override operator fun invoke(): Completable {
        return localArtistMediaInfoCommand.clear()
    }
}
