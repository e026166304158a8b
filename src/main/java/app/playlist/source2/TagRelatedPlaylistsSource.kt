package app.playlist.source2

import app.playlist.model.TagRelatedPlaylists
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Keyed by tag id, not playlist id, unlike RelatedPlaylistsSource.
 */
interface TagRelatedPlaylistsSource {
    fun getTagRelatedPlaylists(tagId: String): j_2<RealmResults<TagRelatedPlaylists>>
}
