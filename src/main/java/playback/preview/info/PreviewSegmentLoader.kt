/*
 * Contract for moving preview to a numbered segment of a track.
 */
package playback.preview.info

import io.reactivex.rxjava3.core.Completable

interface PreviewSegmentLoader {

    fun previewTrackSegment(trackId: String, index: Int, segment: Int): Completable
}
