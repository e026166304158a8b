package playback.preview.info

import g.a.u.b.c_2

interface PreviewTrackLoader {

    /**
     * Sets the preview to a track by id, queue index and position.
     */
    fun previewTrack(trackId: String, index: Int, position: Long): c_2
}
