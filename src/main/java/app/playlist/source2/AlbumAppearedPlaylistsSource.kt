package app.playlist.source2

import app.playlist.model.PlaylistGroup
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Playlist groups are looked up by album id alone.
 */
interface AlbumAppearedPlaylistsSource {
    fun getAlbumAppearedPlaylists(albumId: String): j_2<RealmResults<PlaylistGroup>>
}
