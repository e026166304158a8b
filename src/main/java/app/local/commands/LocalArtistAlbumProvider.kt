package app.local.commands

import app.local.artistmedia.LocalArtistAlbumSync
import io.reactivex.rxjava3.core.Completable

/**
 *  This is service implementation class for the interface [LocalArtistAlbumSource]
 */
class LocalArtistAlbumProvider(
    private val localArtistAlbumCommand: LocalArtistAlbumSync
) : LocalArtistAlbumSource {

    override fun getArtistAlbums(artistMediaId: String): Completable {
        // Forwards artistMediaId untouched to saveByArtistMediaId, with no validation or mapping
        // in this class.
        return localArtistAlbumCommand.saveByArtistMediaId(artistMediaId)
    }

}
