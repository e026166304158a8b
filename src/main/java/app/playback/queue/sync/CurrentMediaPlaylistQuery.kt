/*
 * Contract for a one-shot lookup of the current media playlist, possibly empty.
 */
package app.playback.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Maybe

interface CurrentMediaPlaylistQuery {
    operator fun invoke(): Maybe<MediaPlaylist>
}
