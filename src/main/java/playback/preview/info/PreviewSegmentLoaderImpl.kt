/*
 * Forwards the track ID, index and segment to PreviewQueue.setState in the same order and returns
 * its Completable unchanged.
 */
package playback.preview.info

import app.preview.player.PreviewQueue
import io.reactivex.rxjava3.core.Completable

class PreviewSegmentLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewSegmentLoader {

    override fun previewTrackSegment(trackId: String, index: Int, segment: Int): Completable {
        return previewPlayerInfoCommand.setState(trackId, index, segment)
    }
}
