/*
 * Answers the current-playlist query by delegating straight to the media queue observables' own
 * current-playlist lookup.
 */
package app.playback.queue.sync

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Maybe

class MediaQueueCurrentPlaylist(val mediaQueueQuery: MediaQueueObservables) : CurrentMediaPlaylistQuery {
    override fun invoke(): Maybe<MediaPlaylist> = mediaQueueQuery.getCurrentMediaPlaylist()
}
