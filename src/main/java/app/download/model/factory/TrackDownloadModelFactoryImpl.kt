/*
 * Builds TrackItemRecord entries for downloaded tracks. Both methods take sort keys from the title
 * of track.plan and store an empty string for a missing artist or album id. They differ in whether
 * they keep track or album, and in whether they store a filter name and an index.
 */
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
            // The filter name comes from a second conversion, of track.title, kept apart from the
            // sort keys above.
            val artistInfo = sortFilterInfoConverter.createInfo(track.title, false)
            
            this.id = id
            // An empty string is stored when artist or plan is absent, so this method never leaves
            // these ids null.
            this.artistId = track.artist?.getId() ?: ""
            this.albumId = track.plan?.albumId ?: ""
            this.album = null
            this.track = track
            this.downloadedAt = downloadedAt
            this.sortCategory = trackInfo.sortCategory.code
            this.sortIndex = trackInfo.sortIndex
            this.sortName = trackInfo.sortName
            this.trackFilterName = artistInfo.filterName
            this.trackIndex = index
            // trackCount is always 0 here, while the index argument goes to trackIndex.
            this.trackCount = 0
        }
    }
    
    /**
     * This variant stores -1 as the track index and an empty filter name. It keeps track.plan in
     * album and leaves track null.
     */
    override fun createTrackModelWithoutIndex(id: String, track: PlaybackTrack, downloadedAt: Long): TrackItemRecord {
        return TrackItemRecord().apply {
            val trackInfo = sortFilterInfoConverter.createInfo(track.plan?.title, false)
            
            this.id = id
            this.artistId = track.artist?.getId() ?: ""
            this.albumId = track.plan?.albumId ?: ""
            this.album = track.plan
            this.track = null
            this.downloadedAt = downloadedAt
            this.sortCategory = trackInfo.sortCategory.code
            this.sortIndex = trackInfo.sortIndex
            this.sortName = trackInfo.sortName
            this.trackFilterName = ""
            this.trackIndex = -1
            this.trackCount = 0
        }
    }
}
