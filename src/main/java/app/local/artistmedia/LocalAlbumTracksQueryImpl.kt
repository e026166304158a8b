/*
 * Looks up an album with its tracks through the album-detail source on the IO scheduler. Nothing
 * is read until subscription, and a null result from the source becomes an empty Maybe rather than
 * an error.
 */
package app.local.artistmedia

import app.library.mediastore.AlbumDetailSource
import app.local.library.model.LocalAlbumTracks
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalAlbumTracksQueryImpl(
    private val localAlbumTracksApi: AlbumDetailSource,
) : LocalAlbumTracksQuery {

    private fun getAlbumTracksFromApi(albumMediaId: String): LocalAlbumTracks? {
        return localAlbumTracksApi.findAlbumWithTracks(albumMediaId)
    }

    /**
     * Maybe.fromCallable completes empty when the lookup returns null, so callers get no item
     * instead of a failure.
     */
    override fun getAlbumTracks(albumMediaId: String): Maybe<LocalAlbumTracks> {
        return Maybe.fromCallable { getAlbumTracksFromApi(albumMediaId) }
            .subscribeOn(Schedulers.io())
    }
}
