/*
 * Invoking it hands back LocalArtistMediaRefresher.clear() unchanged;
 * LocalCompilationAlbumProvider uses the same refresher type but calls refresh() instead.
 */
package app.local.commands

import app.local.artistmedia.LocalArtistMediaRefresher
import io.reactivex.rxjava3.core.Completable

class LocalCompilationAlbumClearProvider(
    private val localCompilationAlbumCommand: LocalArtistMediaRefresher
) : LocalCompilationAlbumClearSource {

    override operator fun invoke(): Completable {
        return localCompilationAlbumCommand.clear()
    }
}
