/*
 * Turns a comment target into the playlist source used to start playback, carrying the given type
 * and log id; album, artist and playlist targets each use their own id as the playlistId.
 */
package app.playback.source

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource

/**
 * Returns null for a ForComment target, which has no source to play.
 */
fun CommentTarget.toMediaPlaylistSource(
    type: MediaPlaylistType,
    logId: LogId?
): MediaPlaylistSource? {
    return when (this) {
        is CommentTarget.ForAlbum -> {
            MediaPlaylistSource(
                playlistId = albumId,
                type = type,
                interactionLogId = logId
            )
        }
        is CommentTarget.ForArtist -> {
            MediaPlaylistSource(
                playlistId = artistId,
                type = type,
                interactionLogId = logId
            )
        }
        is CommentTarget.ForPlaylist -> {
            MediaPlaylistSource(
                playlistId = playlistId,
                type = type,
                interactionLogId = logId
            )
        }
        is CommentTarget.ForTrack -> {
            // A track target becomes a one-track source whose playlistId and sole trackIds entry
            // are both the same track id.
            MediaPlaylistSource(
                playlistId = trackId,
                trackIds = listOf(trackId),
                type = type,
                interactionLogId = logId
            )
        }
        is CommentTarget.ForComment -> null
    }.confirmEnumerated()
}
