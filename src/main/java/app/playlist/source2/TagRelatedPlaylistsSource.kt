package app.playlist.source2

import app.playlist.model.TagRelatedPlaylists
import g.a.u.b.j_2
import app.realm.d1

/**
 * Keyed by tag id, not playlist id, unlike RelatedPlaylistsSource.
 */
interface TagRelatedPlaylistsSource {
    fun getTagRelatedPlaylists(tagId: String): j_2<d1<TagRelatedPlaylists>>
}
