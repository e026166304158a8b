/*
 * Invoking it calls skipToPrevious on the remote media controls and returns that Completable
 * directly.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class PreviousActionImpl(
    private val castCommand: CastRemoteMediaControls
) : PreviousAction {

    override fun invoke(): Completable {
        return castCommand.skipToPrevious()
    }
}
