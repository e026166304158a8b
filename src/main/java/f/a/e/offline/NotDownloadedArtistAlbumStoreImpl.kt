/*
 * Exposes one artist's not-downloaded album records as Realm results by passing the artist id
 * straight to the store's by-artist query.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedAlbum
import app.offline.store.ArtistAlbumStore
import io.realm.RealmResults

class NotDownloadedArtistAlbumStoreImpl(
    private val notDownloadedArtistAlbumRepository: ArtistAlbumStore
) : PlaylistTracksSource {

    override fun getPlaylistTracks(artistId: String): RealmResults<NotDownloadedAlbum> =
        notDownloadedArtistAlbumRepository.getAlbumsByArtist(artistId)

}
