/*
 * Contract for building per-track records for the download list, with or without a position index.
 */
package app.download.model.factory

import app.track.sortrecord.TrackItemRecord
import app.playback.track.PlaybackTrack

interface TrackDownloadModelFactory {
    fun createTrackModel(id: String, track: PlaybackTrack, downloadedAt: Long, index: Int): TrackItemRecord
    fun createTrackModelWithoutIndex(id: String, track: PlaybackTrack, downloadedAt: Long): TrackItemRecord
}
