package app.playlist.source

import g.a.u.b.c_2

interface TagRelatedPlaylistsV2Source {
    /**
     * Takes a tag id and returns the fetcher's result unchanged.
     */
    fun observeTagRelatedPlaylistsV2(tagId: String): c_2
}
