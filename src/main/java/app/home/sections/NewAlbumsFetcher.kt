/*
 * Implements NewAlbumsFetchSource by forwarding to NewAlbumsSync.appendNewReleaseAlbums with a
 * fixed limit of 10 and returning its Completable as is.
 */
package app.home.sections

import app.playback.NewAlbumsSync
import io.reactivex.rxjava3.core.Completable

class NewAlbumsFetcher(
    private val newAlbumsCommand: NewAlbumsSync
) : NewAlbumsFetchSource {

    override fun invoke(): Completable {
        return newAlbumsCommand.appendNewReleaseAlbums(
            limit = 10
        )
    }

    private companion object
}
