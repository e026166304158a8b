/*
 * Holds local playlists in one in-memory list that replaceAll refills; searchPlaylists filters by
 * sort name and countPlaylists reports the size.
 */
package local.cache

import app.local.library.model.LocalPlaylist
import app.sort.setting.SortKeyHelper

class LocalPlaylistStore : PlaylistStore {

    private val playlists: MutableList<LocalPlaylist> = mutableListOf()

    override fun replaceAll(localPlaylists: List<LocalPlaylist>) {
        playlists.clear()
        playlists.addAll(localPlaylists)
    }

    /**
     * Only the query is converted to upper kana; sortName is compared as stored, ignoring case. A
     * null or empty query, or one whose conversion yields null, returns a copy of all playlists.
     */
    override fun searchPlaylists(query: String?): List<LocalPlaylist>? {
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getPlaylists().filter { it.sortName.contains(other = sortQuery, ignoreCase = true) }
            }
        } ?: playlists.toList()
    }

    /**
     * Returns the backing list, not a copy.
     */
    fun getPlaylists(): List<LocalPlaylist> = playlists

    override fun countPlaylists(): Int = playlists.size
}
