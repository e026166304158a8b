/*
 * Declares a per-playlist query returning Realm results typed as not-downloaded albums.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedAlbum
import io.realm.RealmResults

interface PlaylistTracksSource {
    fun getPlaylistTracks(playlistId: String): RealmResults<NotDownloadedAlbum>
}
