/*
 * Implements PlaylistsSearch over LocalPlaylistQuery, forwarding the filter text with a fixed sort
 * order.
 */
package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import io.reactivex.rxjava3.core.Single

class LocalPlaylistsSearch(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistsSearch {

    /**
     * Unlike the album and track searches here, which sort by name, playlists are always requested
     * sorted by RECENTLY_ADDED.
     */
    override fun searchPlaylists(filterText: String?): Single<List<LocalPlaylist>> =
        localPlaylistQuery
            .getPlaylistsByFilterText(
                filterText,
                LocalPlaylistSortCondition.RECENTLY_ADDED
            )

}
