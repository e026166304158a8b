package app.myplaylist.sync

import app.playlist.model.PlaylistGroup
import app.myplaylist.sync2.AlbumPlaylistRepository
import app.realm.d1

class AlbumPlaylistsSourceImpl(
    private val albumAppearedPlaylistsRepository: AlbumPlaylistRepository
) : AlbumPlaylistsSource {

    /**
     * Only reads the repository; results change after AlbumPlaylistsLoader saves a new response.
     */
    override fun getAlbumPlaylists(albumId: String): d1<PlaylistGroup> =
        albumAppearedPlaylistsRepository.findAlbumPlaylists(albumId)
}
