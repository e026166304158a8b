/*
 * Storage contract for downloaded artwork records keyed by a string id, covering lookup, listing,
 * insertion and removal.
 */
package app.download.dao

import app.download.model.DownloadArtwork

interface ArtworkStore {

    fun getArtwork(id: String): DownloadArtwork?
    fun getArtworks(): List<DownloadArtwork>
    fun addArtwork(artwork: DownloadArtwork)
    fun removeById(id: String)
    fun clear()
}
