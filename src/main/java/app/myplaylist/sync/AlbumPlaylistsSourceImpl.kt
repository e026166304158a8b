/*
 * Reads album playlist groups from the repository, returning its RealmResults as they are, with no
 * filtering here.
 */
package app.myplaylist.sync

import app.playlist.model.PlaylistGroup
import app.myplaylist.sync2.AlbumPlaylistRepository
import io.realm.RealmResults

class AlbumPlaylistsSourceImpl(
    private val albumAppearedPlaylistsRepository: AlbumPlaylistRepository
) : AlbumPlaylistsSource {

    override fun getAlbumPlaylists(albumId: String): RealmResults<PlaylistGroup> =
        albumAppearedPlaylistsRepository.findAlbumPlaylists(albumId)
}
