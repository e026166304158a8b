package playback.preview.info

import g.a.u.b.c_2

interface PreviewSegmentLoader {

    /**
     * Sets the preview state for a track by id, queue index and segment.
     */
    fun previewTrackSegment(trackId: String, index: Int, segment: Int): c_2
}
