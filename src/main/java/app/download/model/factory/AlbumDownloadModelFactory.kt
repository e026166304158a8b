/*
 * Contract for building a sortable album record from a cached album detail and a timestamp.
 */
package app.download.model.factory

import app.album.detail.cache.AlbumDetailCache
import app.track.sortrecord.SortFilterRecord

interface AlbumDownloadModelFactory {
    fun createAlbumModel(album: AlbumDetailCache, index: Int, updatedAt: Long): SortFilterRecord
}
