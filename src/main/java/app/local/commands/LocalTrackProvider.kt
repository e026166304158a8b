/*
 * Invoking it hands back LocalTrackSaver.saveTracks() unchanged, adding no scheduling, error
 * handling or mapping of its own.
 */
package app.local.commands

import app.local.artistmedia.LocalTrackSaver
import io.reactivex.rxjava3.core.Completable

class LocalTrackProvider(
    private val localTrackCommand: LocalTrackSaver
) : LocalTrackSource {

    override operator fun invoke(): Completable {
        return localTrackCommand.saveTracks()
    }
}
