/*
 * Serves not-downloaded albums by passing straight through to the album store's full album query,
 * with no filtering of its own.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedArtistAlbum
import app.offline.store.AlbumStore
import io.realm.RealmResults

class NotDownloadedAlbumsSourceImpl(
        private val notDownloadedAlbumRepository: AlbumStore
) : NotDownloadedAlbumsSource {

    override fun getNotDownloadedAlbums(): RealmResults<NotDownloadedArtistAlbum> {
        return notDownloadedAlbumRepository.getAllAlbums()
    }
}
