/*
 * Passes the mode and interaction id straight to LyricsTriggerController.setLyricsMode.
 * LyricsClearCommandImpl uses this same controller for clear.
 */
package app.lyrics.trigger

import app.di.lyrics.LyricsTriggerController
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable

internal class LyricsModeCommandImpl(
    private val playerLyricsTriggerCommand: LyricsTriggerController
) : LyricsModeCommand {
    override fun trigger(lyricsMode: LyricsMode, interactionId: LogId): Completable {
        return playerLyricsTriggerCommand.setLyricsMode(lyricsMode, interactionId)
    }
}
