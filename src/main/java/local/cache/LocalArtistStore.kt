/*
 * Holds local artists in one in-memory list that replaceAll refills and clear empties, with a
 * search over display names and a size count.
 */
package local.cache

import app.local.library.model.LocalArtistMediaInfo
import app.sort.setting.SortKeyHelper

class LocalArtistStore : ArtistStore {

    private val artists: MutableList<LocalArtistMediaInfo> = mutableListOf()

    override fun replaceAll(localArtists: List<LocalArtistMediaInfo>) {
        artists.clear()
        artists.addAll(localArtists)
    }

    override fun clear() {
        artists.clear()
    }

    /**
     * Only the query is converted to upper kana; displayName is compared as stored, ignoring case.
     * A null or empty query, or one whose conversion yields null, returns a copy of all artists.
     */
    override fun searchArtists(query: String?): List<LocalArtistMediaInfo>? {
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getArtists().filter { artist->
                    artist.displayName.contains(other = sortQuery, ignoreCase = true)
                }
            }
        } ?: artists.toList()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getArtists(): List<LocalArtistMediaInfo> = artists

    override fun countArtists(): Int = artists.size
}
