/*
 * Invoking it hands back LocalTrackSaver.clear() unchanged, adding no scheduling, error handling
 * or mapping of its own.
 */
package app.local.commands

import app.local.artistmedia.LocalTrackSaver
import io.reactivex.rxjava3.core.Completable

class LocalTrackClearProvider(
    private val localTrackCommand: LocalTrackSaver
) : LocalTrackClearSource {

    override operator fun invoke(): Completable {
        return localTrackCommand.clear()
    }
}
