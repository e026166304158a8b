package playback.preview.info

import app.preview.player.PreviewQueue
import g.a.u.b.c_2

class PreviewSegmentLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewSegmentLoader {

    override fun previewTrackSegment(trackId: String, index: Int, segment: Int): c_2 {
        // Arguments go to setState unchanged. Segment and index are not validated here.
        return previewPlayerInfoCommand.setState(trackId, index, segment)
    }
}
