/*
 * Declares a local artist cache that can be replaced, cleared, searched and counted.
 */
package local.cache

import app.local.library.model.LocalArtistMediaInfo

interface ArtistStore {
    fun replaceAll(localArtists: List<LocalArtistMediaInfo>)
    fun clear()
    fun searchArtists(query: String?): List<LocalArtistMediaInfo>?
    fun countArtists(): Int
}
