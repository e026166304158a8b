/*
 * Holds local tracks in one in-memory list that replaceAll refills and clear empties, with a
 * search over sort names and a size count.
 */
package local.cache

import app.local.library.model.LocalTrack
import app.sort.setting.SortKeyHelper

class LocalTrackStore : TrackStore {

    private val tracks: MutableList<LocalTrack> = mutableListOf()

    override fun replaceAll(localTracks: List<LocalTrack>) {
        tracks.clear()
        tracks.addAll(localTracks)
    }

    override fun clear() {
        tracks.clear()
    }

    /**
     * Only the query is converted to upper kana; sortName is compared as stored, ignoring case. A
     * null or empty query, or one whose conversion yields null, returns a copy of all tracks.
     */
    override fun searchTracks(query: String?): List<LocalTrack>? {
        val query = query?.takeIf { it.isNotEmpty() }
        return query?.let { query->
            SortKeyHelper.toUpperKana(query)?.let { sortQuery->
                getTracks().filter { it.sortName.contains(other = sortQuery, ignoreCase = true) }
            }
        } ?: tracks.toList()
    }

    /**
     * Returns the backing list, not a copy.
     */
    fun getTracks(): List<LocalTrack> = tracks

    override fun countTracks(): Int {
        return tracks.size
    }
}
