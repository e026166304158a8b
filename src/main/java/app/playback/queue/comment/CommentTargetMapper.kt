/*
 * Builds a playback media playlist of the given type from a comment target and carries the
 * optional interaction log id along. A track target becomes a one-track playlist whose id, track
 * id, parent playlist id and original order all reuse the track id. Playlist, album and artist
 * targets pass only their id, type and log id. A comment target has no playlist and maps to null.
 */
package app.playback.queue.comment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack

fun CommentTarget.toMediaPlaylist(type: MediaPlaylistType, logId: LogId?): MediaPlaylist? = when (this) {
    is CommentTarget.ForTrack -> MediaPlaylist(
            id = trackId,
            mediaTracks = listOf(MediaTrack(id = trackId, index = 0, trackId = trackId, mediaPlaylistId = trackId, mediaPlaylistType = type, interactionLogId = logId)),
            originalMediaTrackOrder = listOf(trackId),
            mediaPlaylistType = type,
            originInteractionLogId = logId
    )
    is CommentTarget.ForPlaylist -> MediaPlaylist(
            id = playlistId,
            mediaPlaylistType = type,
            originInteractionLogId = logId
    )
    is CommentTarget.ForAlbum -> MediaPlaylist(
            id = albumId,
            mediaPlaylistType = type,
            originInteractionLogId = logId
    )
    is CommentTarget.ForArtist -> MediaPlaylist(
            id = artistId,
            mediaPlaylistType = type,
            originInteractionLogId = logId
    )
    is CommentTarget.ForComment -> null
}.confirmEnumerated()
