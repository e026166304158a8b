package f.a.e.offline

import app.offline.model.NotDownloadedArtistAlbum
import app.realm.d1

/**
 * Read-only access to albums recorded as not downloaded.
 */
interface NotDownloadedAlbumsSource {
    fun getNotDownloadedAlbums(): d1<NotDownloadedArtistAlbum>
}
