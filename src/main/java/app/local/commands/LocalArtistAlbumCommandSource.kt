package app.local.commands

import io.reactivex.rxjava3.core.Completable

/**
 * This is service interface class for the [app.local.artistmedia.LocalArtistAlbumSync]
 */
interface LocalArtistAlbumCommandSource {

    /**
     * The id is handed on as given, and no check for empty ids is defined here.
     */
    fun clearArtistAlbums(artistMediaId: String): Completable

}
