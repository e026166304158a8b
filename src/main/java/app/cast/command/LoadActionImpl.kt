/*
 * Invoking it calls toggleResumePause on the remote media controls and returns that Completable
 * directly.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class LoadActionImpl(
    private val castCommand: CastRemoteMediaControls
) : LoadAction {

    override fun invoke(): Completable {
        return castCommand.toggleResumePause()
    }
}
