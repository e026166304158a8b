package app.playlist.source

import g.a.u.b.c_2

interface TagRelatedPlaylistsSource {
    /**
     * Takes a tag id and returns the fetcher's result unchanged.
     */
    fun observeTagRelatedPlaylists(tagId: String): c_2
}
