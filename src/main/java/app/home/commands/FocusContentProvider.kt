/*
 * Adapts FocusContentSyncer to FocusSource, returning the Completable from sync() without adding
 * any work.
 */
package app.home.commands

import app.playback.FocusContentSyncer
import io.reactivex.rxjava3.core.Completable

class FocusContentProvider(
    private val focusContentCommand: FocusContentSyncer
) : FocusSource {
    override fun invoke(): Completable {
        return focusContentCommand.sync()
    }
}
