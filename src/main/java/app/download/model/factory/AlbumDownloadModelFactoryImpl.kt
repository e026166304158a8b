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
            // The owner name may be null and goes to createInfo as is. It passes true as the
            // second flag, while the title passes false.
            val artistName = sortFilterInfoConverter.createInfo(album.ownerInfo?.getName(), true)
            
            this.trackKey = album.albumId
            this.downloadedAt = album.title
            this.category = album.ownerInfo?.getName()
            this.updatedAt = updatedAt
            this.aggregatedStats = album
            // Index is stored as given, with no range check.
            this.position = index
            this.updatedBy = title.sortCategory.value()
            this.priority = title.sortIndex
            this.deletedAt = title.sortName
            this.isDeleted = title.filterName
            this.albumId = artistName.sortCategory.value()
            this.userSortIndex = artistName.sortIndex
            this.screenValue = artistName.sortName
        }
    }
}
