/*
 * Serves playlist queries by passing the id straight to the playlist info repository, adding no
 * filtering, caching or threading of its own.
 */
package app.myplaylist.sync

import app.playlist.model.Playlist
import app.myplaylist.sync2.PlaylistInfoRepository
import io.realm.RealmResults

class PlaylistProviderImpl(
    private val playlistRepository: PlaylistInfoRepository
): PlaylistProvider {
    override fun getPlaylist(playlistId: String): RealmResults<Playlist> {
        return playlistRepository.findPlaylistInfo(playlistId)
    }
}
