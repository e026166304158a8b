package app.myplaylist.sync

import app.playlist.model.TagRelatedPlaylists
import g.a.u.b.y
import app.realm.d1

internal interface TagRelatedPlaylistsProvider {
    fun getTagRelatedPlaylists(tagId: String): d1<TagRelatedPlaylists>
    /**
     * Returns ids for one page only, and nothing is written to storage.
     */
    fun fetchRelatedPlaylistIds(tagId: String, limit: Int, offset: Int): y<List<String>>
}
