package app.download.model.factory

import app.discovery.model.ArtistEntity
import app.track.sortrecord.TrackGroupRecord
import app.sortfilter.info.SortFilterInfoFactory

class ArtistDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : ArtistDownloadModelFactory {
    
    override fun createArtistModel(artist: ArtistEntity, updatedAt: Long): TrackGroupRecord {
        return TrackGroupRecord().apply {
            // The name is converted with true as the second flag, as album owner names are and
            // titles are not.
            val nameInfo = sortFilterInfoConverter.createInfo(artist.getName(), true)
            
            this.trackKey = artist.getId()
            this.downloadedAt = artist.getName()
            this.updatedAt = updatedAt
            this.category = artist
            this.aggregatedStats = nameInfo.sortCategory.value()
            this.position = nameInfo.sortIndex
            this.updatedBy = nameInfo.sortName
            this.priority = nameInfo.filterName
        }
    }
}
