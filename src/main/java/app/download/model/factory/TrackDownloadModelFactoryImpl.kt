package app.download.model.factory

import app.track.sortrecord.TrackItemRecord
import app.sortfilter.info.SortFilterInfoFactory
import app.playback.track.PlaybackTrack

class TrackDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : TrackDownloadModelFactory {
    
    override fun createTrackModel(id: String, track: PlaybackTrack, downloadedAt: Long, index: Int): TrackItemRecord {
        return TrackItemRecord().apply {
            val trackInfo = sortFilterInfoConverter.createInfo(track.plan?.title, false)
            val artistInfo = sortFilterInfoConverter.createInfo(track.title, false)
            
            this.trackKey = id
            // A missing artist or album id becomes an empty string, never null.
            this.downloadedAt = track.artist?.getId() ?: ""
            this.category = track.plan?.albumId ?: ""
            this.sortCategory = null
            this.fileSizeBytes = track
            this.updatedAt = downloadedAt
            this.updatedBy = trackInfo.sortCategory.value()
            this.priority = trackInfo.sortIndex
            this.deletedAt = trackInfo.sortName
            this.isDeleted = artistInfo.filterName
            this.label = index
            this.note = 0
        }
    }
    
    /**
     * This variant stores -1 as the label and an empty filter name. It keeps track.plan in
     * sortCategory and leaves fileSizeBytes null.
     */
    override fun createTrackModelWithoutIndex(id: String, track: PlaybackTrack, downloadedAt: Long): TrackItemRecord {
        return TrackItemRecord().apply {
            val trackInfo = sortFilterInfoConverter.createInfo(track.plan?.title, false)
            
            this.trackKey = id
            this.downloadedAt = track.artist?.getId() ?: ""
            this.category = track.plan?.albumId ?: ""
            this.sortCategory = track.plan
            this.fileSizeBytes = null
            this.updatedAt = downloadedAt
            this.updatedBy = trackInfo.sortCategory.value()
            this.priority = trackInfo.sortIndex
            this.deletedAt = trackInfo.sortName
            this.isDeleted = ""
            this.label = -1
            this.note = 0
        }
    }
}
