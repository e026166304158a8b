package app.playback.queue.comment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack

/**
 * Tracks map to a one-track playlist keyed by the track id; playlists, albums and artists carry
 * only id, type and logId. A comment target has no playlist, so it yields null.
 */
fun CommentTarget.ToMediaPlaylist(type: MediaPlaylistType, logId: LogId?): MediaPlaylist? = when (this) {
    is CommentTarget.ForTrack -> MediaPlaylist(
            id = trackId,
            mediaTracks = listOf(MediaTrack(id = trackId, index = 0, trackId = trackId, type = type, logId = logId)),
            originalMediaTrackOrder = listOf(trackId),
            type = type,
            logId = logId
    )
    is CommentTarget.ForPlaylist -> MediaPlaylist(
            id = playlistId,
            type = type,
            logId = logId
    )
    is CommentTarget.ForAlbum -> MediaPlaylist(
            id = albumId,
            type = type,
            logId = logId
    )
    is CommentTarget.ForArtist -> MediaPlaylist(
            id = artistId,
            type = type,
            logId = logId
    )
    is CommentTarget.ForComment -> null
}.confirmEnumerated()
