package playback.preview.info

import app.preview.player.PreviewQueue
import g.a.u.b.c_2

class PreviewInfoClearerImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewInfoClearer {

    /**
     * Delegates to PreviewQueue.clear and returns its c_2 unchanged.
     */
    override fun invoke(): c_2 {
        return previewPlayerInfoCommand.clear()
    }
}
