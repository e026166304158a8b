/*
 * Declares a local track cache that can be replaced, cleared, searched and counted.
 */
package local.cache

import app.local.library.model.LocalTrack

interface TrackStore {
    fun replaceAll(localTracks: List<LocalTrack>)
    fun clear()
    fun searchTracks(query: String?): List<LocalTrack>?
    fun countTracks(): Int
}
