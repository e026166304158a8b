/*
 * Supplies the stored albums marked as not downloaded, as Realm query results.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedArtistAlbum
import io.realm.RealmResults

interface NotDownloadedAlbumsSource {
    fun getNotDownloadedAlbums(): RealmResults<NotDownloadedArtistAlbum>
}
