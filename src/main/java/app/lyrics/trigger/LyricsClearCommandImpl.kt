/*
 * Invocation returns LyricsTriggerController.clear() unchanged, so clearing follows whatever that
 * Completable does.
 */
package app.lyrics.trigger

import app.di.lyrics.LyricsTriggerController
import io.reactivex.rxjava3.core.Completable

internal class LyricsClearCommandImpl(
    private val playerLyricsTriggerCommand: LyricsTriggerController
) : LyricsClearCommand {
    override operator fun invoke(): Completable {
        return playerLyricsTriggerCommand.clear()
    }
}
