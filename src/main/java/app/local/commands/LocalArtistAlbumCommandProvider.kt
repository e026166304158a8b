package app.local.commands

import app.local.artistmedia.LocalArtistAlbumSync
import io.reactivex.rxjava3.core.Completable

/**
 *  This is service implementation class for the interface [LocalArtistAlbumCommandSource]
 */
class LocalArtistAlbumCommandProvider(
    private val localArtistAlbumCommand: LocalArtistAlbumSync
) : LocalArtistAlbumCommandSource {

    override fun clearArtistAlbums(artistMediaId: String): Completable {
        // Forwards artistMediaId unchanged to deleteByArtistMediaId, and this class adds no
        // validation of the id.
        return localArtistAlbumCommand.deleteByArtistMediaId(artistMediaId)
    }

}
