/*
 * Invoking it calls resume on the remote media controls and returns that Completable directly.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class PlayActionImpl(
    private val castCommand: CastRemoteMediaControls
) : PlayAction {

    override fun invoke(): Completable {
        return castCommand.resume()
    }
}
