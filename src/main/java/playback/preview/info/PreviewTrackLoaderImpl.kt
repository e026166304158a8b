package playback.preview.info

import app.preview.player.PreviewQueue
import g.a.u.b.c_2

class PreviewTrackLoaderImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewTrackLoader {

    override fun previewTrack(trackId: String, index: Int, position: Long): c_2 {
        // Arguments go to setPosition unchanged, with no range check on index or position.
        return previewPlayerInfoCommand.setPosition(trackId, index, position)
    }
}
