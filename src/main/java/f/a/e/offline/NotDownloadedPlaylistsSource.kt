/*
 * Supplies the stored playlists marked as not downloaded, as Realm query results.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedPlaylist
import io.realm.RealmResults

interface NotDownloadedPlaylistsSource {
    fun getPlaylists(): RealmResults<NotDownloadedPlaylist>
}
