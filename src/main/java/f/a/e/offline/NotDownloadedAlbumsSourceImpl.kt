package f.a.e.offline

import app.offline.model.NotDownloadedArtistAlbum
import app.offline.store.AlbumStore
import app.realm.d1

class NotDownloadedAlbumsSourceImpl(
        private val notDownloadedAlbumRepository: AlbumStore
) : NotDownloadedAlbumsSource {

    /**
     * Passes the store's allAlbums through with no filtering.
     */
    override fun getNotDownloadedAlbums(): d1<NotDownloadedArtistAlbum> {
        return notDownloadedAlbumRepository.allAlbums
    }
}
