/*
 * Invoking it calls stop on the remote media controls and returns that Completable.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class StopActionImpl(
    private val castCommand: CastRemoteMediaControls
) : StopAction {

    override fun invoke(): Completable {
        return castCommand.stop()
    }
}
