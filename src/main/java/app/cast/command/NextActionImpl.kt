/*
 * Invoking it calls skipToNext on the remote media controls and returns that Completable directly.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

internal class NextActionImpl(
    private val castCommand: CastRemoteMediaControls
) : NextAction {

    override fun invoke(): Completable {
        return castCommand.skipToNext()
    }
}
