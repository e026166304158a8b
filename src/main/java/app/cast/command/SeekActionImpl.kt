/*
 * seekTo passes the position unchanged to the remote media controls and returns their Completable.
 */
package app.cast.command

import app.cast.CastRemoteMediaControls
import io.reactivex.rxjava3.core.Completable

class SeekActionImpl(
    private val castCommand: CastRemoteMediaControls
) : SeekAction {

    override fun seekTo(position: Long): Completable {
        return castCommand.seekTo(position)
    }
}
