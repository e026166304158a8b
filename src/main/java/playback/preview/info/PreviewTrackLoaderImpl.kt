/*
 * Forwards the track ID, index and position to PreviewQueue.setPosition and returns its
 * Completable, adding no checks or scheduling.
 */
package playback.preview.info

import app.preview.player.PreviewQueue
import io.reactivex.rxjava3.core.Completable

class PreviewTrackLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewTrackLoader {

    override fun previewTrack(trackId: String, index: Int, position: Long): Completable {
        return previewPlayerInfoCommand.setPosition(trackId, index, position)
    }
}
