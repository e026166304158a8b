/*
 * Declares how a radio station track or a local library track becomes a queue MediaTrack, with the
 * caller supplying the track's index and its playlist's id, type and interaction log id.
 */
package f.a.e.mediaqueue.converter

import app.local.library.model.LocalTrack

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.radio.dto.StationTrack

internal interface MediaTrackConverter {

    fun convertStationTrack(
            stationTrack: StationTrack,
            index: Int,
            mediaPlaylistId: String,
            mediaPlaylistType: MediaPlaylistType,
            stationSeedId: String?,
            displayName: String?,
            interactionLogId: LogId?
    ): MediaTrack

    /**
     * mediaPlaylistId may be null here, unlike for station tracks.
     */
    fun convertLocalTrack(
            localTrack: LocalTrack,
            index: Int,
            mediaPlaylistId: String?,
            mediaPlaylistType: MediaPlaylistType,
            playingFrom: String?,
            interactionLogId: LogId?
    ): MediaTrack

}
