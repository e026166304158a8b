/*
 * Builds a TrackGroupRecord for a downloaded artist. It stores the entity itself plus sort and
 * filter keys that SortFilterInfoFactory derives from the artist's name.
 */
package app.download.model.factory

import app.discovery.model.ArtistEntity
import app.track.sortrecord.TrackGroupRecord
import app.sortfilter.info.SortFilterInfoFactory

class ArtistDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : ArtistDownloadModelFactory {
    
    override fun createArtistModel(artist: ArtistEntity, updatedAt: Long): TrackGroupRecord {
        return TrackGroupRecord().apply {
            // The name goes through the converter with the flag set to true, as album owner names
            // do, and the same getName() value is stored as name.
            val nameInfo = sortFilterInfoConverter.createInfo(artist.getName(), true)
            
            this.id = artist.getId()
            this.name = artist.getName()
            this.downloadedAt = updatedAt
            this.artist = artist
            this.sortCategory = nameInfo.sortCategory.code
            this.sortIndex = nameInfo.sortIndex
            this.sortName = nameInfo.sortName
            this.filterName = nameInfo.filterName
        }
    }
}
