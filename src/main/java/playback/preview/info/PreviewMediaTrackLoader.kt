/*
 * Contract for loading a full MediaTrack into preview as a Completable.
 */
package playback.preview.info

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface PreviewMediaTrackLoader {

    fun previewMediaTrack(mediaTrack: MediaTrack): Completable
}
