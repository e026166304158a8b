package f.a.e.offline

import app.offline.model.NotDownloadedPlaylist
import app.offline.store.PlaylistStore
import app.realm.d1

class NotDownloadedPlaylistsSourceImpl(
        private val notDownloadedPlaylistRepository: PlaylistStore
) : NotDownloadedPlaylistsSource {
    /**
     * Passes the store's result through with no filtering by user.
     */
    override fun getPlaylists(): d1<NotDownloadedPlaylist> {
        return notDownloadedPlaylistRepository.getAllPlaylists()
    }
}
