package app.playlist.source2

import app.playlist.model.RelatedPlaylists
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Keyed by playlist id; tag-based lookups go through TagRelatedPlaylistsSource.
 */
interface RelatedPlaylistsSource {
    fun getRelatedPlaylists(playlistId: String): j_2<RealmResults<RelatedPlaylists>>
}
