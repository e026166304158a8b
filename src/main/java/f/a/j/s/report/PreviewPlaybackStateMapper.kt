/*
 * Builds a MediaPlaybackState for a preview track. A preview is always reported as a single
 * online, non-local TRACK with no playlist, station or room id.
 */
package f.a.j.s.report

import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.preview_player.dto.PreviewPlayerInfo

fun PreviewPlayerInfo.toMediaPlaybackState(intervalTime: Long): MediaPlaybackState {
    return buildPreviewPlaybackState(intervalTime)
}

private fun PreviewPlayerInfo.buildPreviewPlaybackState(intervalTime: Long): MediaPlaybackState {
    return MediaPlaybackState(
        trackId = trackId.orEmpty(),
        playlistId = "",
        stationId = "",
        roomId = "",
        isOffline = false,
        isLocal = false,
        audioType = audioType,
        startAt = intervalTime,
        contentType = MediaPlaybackState.ContentType.TRACK,
        interactionLogId = interactionLogId
    )
}
