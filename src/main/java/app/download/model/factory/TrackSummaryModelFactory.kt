/*
 * Contract for turning a playback track and its download time into a TrackSortRecord.
 */
package app.download.model.factory

import app.track.sortrecord.TrackSortRecord
import app.playback.track.PlaybackTrack

interface TrackSummaryModelFactory {
    fun createTrackSummary(track: PlaybackTrack, downloadedAt: Long): TrackSortRecord
}
