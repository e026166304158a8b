/*
 * Contract for loading one preview track, optionally limited to its highlight, as a Maybe.
 */
package app.playback.queue.sync

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe

interface PreviewTrackLoader {

    fun loadTrack(trackId: String, isHighlightOnly: Boolean, index: Int, logId: LogId?): Maybe<MediaTrack>
}
