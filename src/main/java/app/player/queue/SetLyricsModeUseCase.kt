/*
 * Sets the lyrics mode by passing the requested mode straight to the player controller and
 * returning its Completable with no extra steps.
 */
package app.player.queue

import app.player.PlayerController
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable

class SetLyricsModeUseCase(
    private val mediaPlayerCommand: PlayerController,
): LyricsModeSetter {

    override fun setLyricsMode(lyricsMode: LyricsMode): Completable = mediaPlayerCommand.setLyricsMode(lyricsMode)
}
