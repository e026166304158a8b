/*
 * Single-method contract that asynchronously counts the given playlist sources and emits the count
 * as an Int.
 */
package app.playback.playable.check

import fm.awa.data.player_controller.dto.MediaPlaylistSource
import io.reactivex.rxjava3.core.Single

fun interface PlaylistSourceCounter {
    fun countSources(playlistSources: List<MediaPlaylistSource>): Single<Int>
}
