package app.myplaylist.sync

import g.a.u.b.c_2

interface TagRelatedPlaylistsFetcher {
    /**
     * This replaces the stored first page, while the WithOffset variant adds the next page.
     */
    fun fetchTagRelatedPlaylists(tagId: String, limit: Int): c_2
    fun fetchTagRelatedPlaylistsWithOffset(tagId: String, limit: Int): c_2
}
