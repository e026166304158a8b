/*
 * Matches preview info to a track id and index; states 0, 1 and 2 never match.
 */
package app.player.preview

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

fun PreviewPlayerInfo.isCurrentTrack(trackId: String, index: Int) = when (state) {
    2,
    1,
    0 -> false

    else -> this.trackId == trackId && this.index == index
}
