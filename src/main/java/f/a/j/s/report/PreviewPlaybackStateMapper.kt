package f.a.j.s.report

import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.preview_player.dto.PreviewPlayerInfo

fun PreviewPlayerInfo.toMediaPlaybackState(intervalTime: Long): MediaPlaybackState {
    return buildPreviewPlaybackState(intervalTime)
}

/**
 * Previews always report as a single non-local track with no playlist, radio or room id; a missing
 * track id becomes empty.
 */
private fun PreviewPlayerInfo.buildPreviewPlaybackState(intervalTime: Long): MediaPlaybackState {
    return MediaPlaybackState(
        contentId = trackId.orEmpty(),
        playListContentId = "",
        radioId = "",
        roomId = "",
        isHighlight = trackCondition?.isHighlight ?: false,
        isLocal = false,
        audioMode = audioType,
        intervalMillis = intervalTime,
        contentType = MediaPlaybackState.ContentType.TRACK,
        interactionId = interactionLogId
    )
}
