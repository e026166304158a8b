/*
 * Adapts FocusContentSyncer to FocusContentSource: invoking it returns the syncer's sync()
 * Completable unchanged.
 */
package app.media.root.content

import app.playback.FocusContentSyncer
import io.reactivex.rxjava3.core.Completable

class FocusContentProvider(
        private val focusContentCommand: FocusContentSyncer
): FocusContentSource {

    override fun invoke(): Completable = focusContentCommand.sync()


}
