/*
 * Invoking it hands back LocalArtistMediaSync.refreshArtistMediaInfo() unchanged, so its
 * scheduling and errors are those of that Completable.
 */
package app.local.commands

import app.local.artistmedia.LocalArtistMediaSync
import io.reactivex.rxjava3.core.Completable

class LocalArtistMediaInfoProvider(
    private val localArtistMediaInfoCommand: LocalArtistMediaSync
) : LocalArtistMediaInfoSource {

    override operator fun invoke(): Completable {
        return localArtistMediaInfoCommand.refreshArtistMediaInfo()
    }
}
