/*
 * Implements NewAlbumsRefreshSource by forwarding to NewAlbumsSync.syncNewReleaseAlbums with a
 * fixed limit of 10 and returning its Completable as is.
 */
package app.home.sections

import app.playback.NewAlbumsSync
import io.reactivex.rxjava3.core.Completable

class NewAlbumsRefresher(
    private val newAlbumsCommand: NewAlbumsSync
) : NewAlbumsRefreshSource {

    override fun invoke(): Completable {
        return newAlbumsCommand.syncNewReleaseAlbums(
            limit = 10
        )
    }

    private companion object
}
