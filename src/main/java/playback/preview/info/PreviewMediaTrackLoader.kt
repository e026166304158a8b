package playback.preview.info

import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

interface PreviewMediaTrackLoader {

    /**
     * Adds a whole MediaTrack to the preview queue.
     */
    fun previewMediaTrack(mediaTrack: MediaTrack): c_2
}
