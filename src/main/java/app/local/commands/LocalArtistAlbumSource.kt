package app.local.commands

import io.reactivex.rxjava3.core.Completable

/**
 * This is service interface class for the [app.local.artistmedia.LocalArtistAlbumSync]
 */
interface LocalArtistAlbumSource {

    /**
     * The id is handed on as given, and this interface defines no check on it.
     */
    fun getArtistAlbums(artistMediaId: String): Completable

}
