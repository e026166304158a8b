package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import g.a.u.b.y

class LocalPlaylistsSearch(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistsSearch {

    /**
     * Sorted by RECENTLY_ADDED, unlike the album and track searches, which sort by name.
     */
    override fun searchPlaylists(filterText: String?): y<List<LocalPlaylist>> =
        localPlaylistQuery
            .getPlaylistsByFilterText(
                filterText,
                LocalPlaylistSortCondition.RECENTLY_ADDED
            )

}
