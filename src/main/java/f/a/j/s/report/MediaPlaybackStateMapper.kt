/*
 * Converts a queued MediaTrack into the MediaPlaybackState used for playback reports, stamping it
 * with a caller-supplied start time. The playlist type's base type decides which single container
 * id field gets mediaPlaylistId and which content type is reported. The other id fields are set to
 * empty strings, so at most one of playlist, station or room id is non-empty.
 */
package f.a.j.s.report

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.player_report.dto.MediaPlaybackState

/**
 * intervalTime is copied unchanged into startAt; the caller decides what clock value it holds.
 */
fun MediaTrack.toMediaPlaybackState(intervalTime: Long): MediaPlaybackState {
    return buildMediaPlaybackState(intervalTime)
}

private fun MediaTrack.buildMediaPlaybackState(intervalTime: Long): MediaPlaybackState {
    return MediaPlaybackState(
        trackId = trackId,
        playlistId = playlistContentId,
        stationId = radioId,
        roomId = roomId,
        isOffline = isOfflineTrack, // TODO 確認
        isLocal = isLocal,
        audioType = trackCondition.audioType,
        startAt = intervalTime,
        contentType = contentType,
        interactionLogId = interactionLogId
    )
}

private val MediaTrack.playlistContentId: String
    get() {
        // An offline playlist still has base type PLAYLIST, yet gets "" here; a PLAYLIST track
        // whose mediaPlaylistId is null also yields "".
        return if (mediaPlaylistType.baseType == MediaPlaylistType.BaseType.PLAYLIST && mediaPlaylistType != MediaPlaylistType.OfflinePlaylist) {
            mediaPlaylistId.orEmpty()
        } else {
            ""
        }
    }

/**
 * A ROOM track with id "r1" gives roomId "r1", while playlistId and stationId stay "".
 */
private val MediaTrack.roomId: String
    get() {
        return if (mediaPlaylistType.baseType == MediaPlaylistType.BaseType.ROOM) {
            mediaPlaylistId.orEmpty()
        } else {
            ""
        }
    }

private val MediaTrack.radioId: String
    get() {
        return if (mediaPlaylistType.baseType == MediaPlaylistType.BaseType.RADIO) {
            mediaPlaylistId.orEmpty()
        } else {
            ""
        }
    }

/**
 * This when is an exhaustive expression with no else, so adding a BaseType entry will not compile
 * until it is mapped here.
 */
private val MediaTrack.contentType: MediaPlaybackState.ContentType
    get() {
        return when (mediaPlaylistType.baseType) {
            MediaPlaylistType.BaseType.SINGLE_TRACKS -> MediaPlaybackState.ContentType.TRACK
            MediaPlaylistType.BaseType.ALBUM -> MediaPlaybackState.ContentType.ALBUM
            MediaPlaylistType.BaseType.PLAYLIST -> MediaPlaybackState.ContentType.PLAYLIST
            MediaPlaylistType.BaseType.ARTIST_TRACKS -> MediaPlaybackState.ContentType.ARTIST
            MediaPlaylistType.BaseType.RADIO -> MediaPlaybackState.ContentType.STATION
            MediaPlaylistType.BaseType.ROOM -> MediaPlaybackState.ContentType.ROOM
            // Local tracks have no matching report content type and are sent as UNKNOWN.
            MediaPlaylistType.BaseType.LOCAL_TRACKS -> MediaPlaybackState.ContentType.UNKNOWN
        }
    }
