package playback.preview.info

import app.preview.player.PreviewQueue
import io.reactivex.rxjava3.core.Completable

class PreviewInfoClearerImpl(
    private val previewPlayerInfoCommand: PreviewQueue
) : PreviewInfoClearer {

    /**
     * Delegates to PreviewQueue.clear and returns its Completable unchanged.
     */
    override fun invoke(): Completable {
        return previewPlayerInfoCommand.clear()
    }
}
