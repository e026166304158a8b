package app.download.model.factory

import app.playback.track.PlaybackTrack
import app.sortfilter.info.SortFilterInfoFactory
import app.track.sortrecord.TrackSortRecord

class TrackRecordMapper(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : TrackSummaryModelFactory {

    /**
     * Builds one record per track. savedAt is copied into updatedAt without change.
     */
    override fun createTrackSummary(track: PlaybackTrack, savedAt: Long): TrackSortRecord {
        val model = TrackSortRecord()
        // Title and artist go through the same factory, told apart only by isArtist. A track with
        // no artist passes a null name.
        val title = sortFilterInfoConverter.createInfo(track.title, stripThe = false)
        val artist = sortFilterInfoConverter.createInfo(track.artist?.getName(), stripThe = true)

        model.trackKey = track.trackId
        // The raw title and artist name are kept beside the derived values. sortName is null when
        // the track has no artist.
        model.sortCategoryKey = track.title
        model.sortName = track.artist?.getName()
        model.updatedAt = savedAt
        model.track = track

        // Title-derived values fill sortIndex, title, subtitle and footer. Artist-derived values
        // fill the filter fields, and the artist's filterName is not stored.
        model.sortIndex = title.sortCategory.code
        model.title = title.sortIndex
        model.subtitle = title.sortName
        model.footer = title.filterName

        model.filterIndex = artist.sortCategory.code
        model.filterKeyValue = artist.sortIndex
        model.filterLabel = artist.sortName

        return model
    }
}
