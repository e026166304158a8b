/*
 * Streams the current media playlist of each media queue the query emits. Maybe.fromCallable
 * completes empty when currentMediaPlaylist is null, so flatMapMaybe skips those queues instead of
 * emitting.
 */
package app.playback.queue.sync

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

class CurrentMediaPlaylistMaybeProvider(
    val mediaQueueQuery: MediaQueueObservables
) : MaybeCurrentMediaPlaylistQuery {
    override fun invoke(): Flowable<MediaPlaylist> = mediaQueueQuery.getMediaQueue().flatMapMaybe { it.toMaybeCurrentPlaylist() }

    private fun MediaQueue.toMaybeCurrentPlaylist() = Maybe.fromCallable { currentMediaPlaylist }
}
