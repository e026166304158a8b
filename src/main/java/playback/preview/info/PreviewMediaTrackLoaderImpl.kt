/*
 * Loads a preview by enqueuing the given MediaTrack on PreviewQueue and returning that call's
 * Completable unchanged.
 */
package playback.preview.info

import app.preview.player.PreviewQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

class PreviewMediaTrackLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewMediaTrackLoader {

    override fun previewMediaTrack(mediaTrack: MediaTrack): Completable {
        return previewPlayerInfoCommand.enqueue(mediaTrack)
    }
}
