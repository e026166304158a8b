/*
 * Serves not-downloaded playlists by passing straight through to the playlist store's full
 * playlist query, with no filtering of its own.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedPlaylist
import app.offline.store.PlaylistStore
import io.realm.RealmResults

class NotDownloadedPlaylistsSourceImpl(
        private val notDownloadedPlaylistRepository: PlaylistStore
) : NotDownloadedPlaylistsSource {
    override fun getPlaylists(): RealmResults<NotDownloadedPlaylist> {
        return notDownloadedPlaylistRepository.getAllPlaylists()
    }
}
