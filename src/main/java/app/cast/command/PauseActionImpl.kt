/*
 * Invoking it calls pause on the remote media controls and returns that Completable directly.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class PauseActionImpl(
    private val castCommand: CastRemoteMediaControls
) : PauseAction {

    override fun invoke(): Completable {
        return castCommand.pause()
    }
}
