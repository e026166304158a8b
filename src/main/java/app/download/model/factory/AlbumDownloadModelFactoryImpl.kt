/*
 * Builds a SortFilterRecord for an album by copying identity fields from the cached detail. It
 * then stores two sets of keys that the injected SortFilterInfoFactory derives, one from the album
 * title and one from the owner's name.
 */
package app.download.model.factory

import app.album.detail.cache.AlbumDetailCache
import app.track.sortrecord.SortFilterRecord
import app.sortfilter.info.SortFilterInfoFactory

class AlbumDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : AlbumDownloadModelFactory {
    
    override fun createAlbumModel(album: AlbumDetailCache, index: Int, updatedAt: Long): SortFilterRecord {
        return SortFilterRecord().apply {
            val title = sortFilterInfoConverter.createInfo(album.title, false)
            // The owner name is converted with the flag set to true, unlike the title. When
            // ownerInfo is absent, null is passed to the converter and artistName is stored as
            // null.
            val artistName = sortFilterInfoConverter.createInfo(album.ownerInfo?.getName(), true)
            
            this.id = album.albumId
            this.name = album.title
            this.artistName = album.ownerInfo?.getName()
            this.downloadedAt = updatedAt
            this.album = album
            // trackCount receives the index argument unchanged.
            this.trackCount = index
            this.sortCategory = title.sortCategory.code
            this.sortIndex = title.sortIndex
            this.sortName = title.sortName
            this.filterName = title.filterName
            this.artistSortCategory = artistName.sortCategory.code
            this.artistSortIndex = artistName.sortIndex
            this.artistSortName = artistName.sortName
        }
    }
}
