/*
 * Adapts NewMusicContentSync to NewMusicSource, returning the Completable from sync() without
 * adding any work.
 */
package app.home.commands

import app.playback.NewMusicContentSync
import io.reactivex.rxjava3.core.Completable

class NewMusicContentProvider(
    private val newMusicContentCommand: NewMusicContentSync
) : NewMusicSource {
    override fun invoke(): Completable {
        return newMusicContentCommand.sync()
    }
}
