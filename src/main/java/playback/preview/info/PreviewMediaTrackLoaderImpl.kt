package playback.preview.info

import app.preview.player.PreviewQueue
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

class PreviewMediaTrackLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewMediaTrackLoader {

    override fun previewMediaTrack(mediaTrack: MediaTrack): c_2 {
        // Passes mediaTrack to enqueue as is. This method does no duplicate or null-field check.
        return previewPlayerInfoCommand.enqueue(mediaTrack)
    }
}
