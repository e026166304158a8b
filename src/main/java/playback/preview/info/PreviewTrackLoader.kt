/*
 * Contract for previewing a track at an index from a given position.
 */
package playback.preview.info

import io.reactivex.rxjava3.core.Completable

interface PreviewTrackLoader {

    fun previewTrack(trackId: String, index: Int, position: Long): Completable
}
