/*
 * Contract for loading lyrics for a MediaTrack as a Completable.
 */
package app.lyrics.trigger

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface MediaTrackLyricsCommand {
    fun load(mediaTrack: MediaTrack): Completable
}
