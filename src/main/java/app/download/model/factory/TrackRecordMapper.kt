package app.download.model.factory

import app.playback.track.PlaybackTrack
import app.sortfilter.info.SortFilterInfoFactory
import app.track.sortrecord.TrackSortRecord

class TrackRecordMapper(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : TrackSummaryModelFactory {

    /**
     * Builds one record per track. savedAt is copied into downloadedAt without change.
     */
    override fun createTrackSummary(track: PlaybackTrack, savedAt: Long): TrackSortRecord {
        val model = TrackSortRecord()
        // Title and artist go through the same factory, told apart only by isArtist. A track with
        // no artist passes a null name.
        val title = sortFilterInfoConverter.createInfo(track.title, stripThe = false)
        val artist = sortFilterInfoConverter.createInfo(track.artist?.getName(), stripThe = true)

        model.id = track.trackId
        // The raw title and artist name are kept beside the derived values. artistName is null when
        // the track has no artist.
        model.name = track.title
        model.artistName = track.artist?.getName()
        model.downloadedAt = savedAt
        model.track = track

        // Title-derived values fill sortCategory, sortIndex, sortName and filterName. Artist-derived
        // values fill the artist sort fields, and the artist's filterName is not stored.
        model.sortCategory = title.sortCategory.code
        model.sortIndex = title.sortIndex
        model.sortName = title.sortName
        model.filterName = title.filterName

        model.artistSortCategory = artist.sortCategory.code
        model.artistSortIndex = artist.sortIndex
        model.artistSortName = artist.sortName

        return model
    }
}
