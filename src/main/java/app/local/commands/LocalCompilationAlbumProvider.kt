/*
 * Invoking it hands back LocalArtistMediaRefresher.refresh() unchanged, so its scheduling and
 * errors come from that Completable.
 */
package app.local.commands

import app.local.artistmedia.LocalArtistMediaRefresher
import io.reactivex.rxjava3.core.Completable

class LocalCompilationAlbumProvider(
    private val localCompilationAlbumCommand: LocalArtistMediaRefresher
) : LocalCompilationAlbumSource {

    override operator fun invoke(): Completable {
        return localCompilationAlbumCommand.refresh()
    }
}
