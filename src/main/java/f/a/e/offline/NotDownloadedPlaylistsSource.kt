package f.a.e.offline

import app.offline.model.NotDownloadedPlaylist
import app.realm.d1

/**
 * Read-only access to playlists recorded as not downloaded.
 */
interface NotDownloadedPlaylistsSource {
    fun getPlaylists(): d1<NotDownloadedPlaylist>
}
