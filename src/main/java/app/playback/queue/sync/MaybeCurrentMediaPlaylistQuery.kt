/*
 * Contract for a stream of current media playlists over time.
 */
package app.playback.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Flowable

interface MaybeCurrentMediaPlaylistQuery {
    operator fun invoke(): Flowable<MediaPlaylist>
}
